package com.talsanex.ble.vehicleAccess;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class VehicleAccessProto {
    private VehicleAccessProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface AccessStatusOrBuilder extends MessageLiteOrBuilder {
        boolean getAccessGranted();

        boolean hasAccessGranted();
    }

    public interface AccessRequestOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class AccessStatus extends GeneratedMessageLite<AccessStatus, AccessStatus.AccessStatusBuilder> implements AccessStatusOrBuilder {
        public static final int ACCESSGRANTED_FIELD_NUMBER = 1;
        private static final AccessStatus DEFAULT_INSTANCE;
        private static volatile Parser<AccessStatus> PARSER = null;
        private boolean accessGranted_;
        private int bitField0_;
        private byte memoizedIsInitialized = 2;

        private AccessStatus() {
        }

        public static final class AccessStatusBuilder extends GeneratedMessageLite.Builder<AccessStatus, AccessStatusBuilder> implements AccessStatusOrBuilder {
            public AccessStatusBuilder clearAccessGranted() {
                copyOnWrite();
                ((AccessStatus) this.instance).clearAccessGranted();
                return this;
            }

            public AccessStatusBuilder setAccessGranted(boolean value) {
                copyOnWrite();
                ((AccessStatus) this.instance).setAccessGranted(value);
                return this;
            }

            @Override
            public boolean getAccessGranted() {
                return this.instance.getAccessGranted();
            }

            @Override
            public boolean hasAccessGranted() {
                return this.instance.hasAccessGranted();
            }

            private AccessStatusBuilder() {
                super(AccessStatus.DEFAULT_INSTANCE);
            }
        }

        private void clearAccessGranted() {
            this.bitField0_ &= -2;
            this.accessGranted_ = false;
        }

        @Override
        public boolean hasAccessGranted() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public boolean getAccessGranted() {
            return this.accessGranted_;
        }

        private void setAccessGranted(boolean value) {
            this.bitField0_ |= 1;
            this.accessGranted_ = value;
        }

        public static AccessStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static AccessStatusBuilder newBuilder() {
            return (AccessStatusBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static AccessStatusBuilder newBuilder(AccessStatus prototype) {
            return (AccessStatusBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static AccessStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AccessStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AccessStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AccessStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AccessStatus parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AccessStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AccessStatus parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AccessStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AccessStatus parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AccessStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AccessStatus parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AccessStatus parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<AccessStatus> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AccessStatus();
                case NEW_BUILDER:
                    return new AccessStatusBuilder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"bitField0_", "accessGranted_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<AccessStatus> parser = PARSER;
                    if (parser == null) {
                        synchronized (AccessStatus.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case SET_MEMOIZED_IS_INITIALIZED:
                    this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            AccessStatus accessStatus = new AccessStatus();
            DEFAULT_INSTANCE = accessStatus;
            GeneratedMessageLite.registerDefaultInstance(AccessStatus.class, accessStatus);
        }
    }

    public static final class AccessRequest extends GeneratedMessageLite<AccessRequest, AccessRequest.AccessRequestBuilder> implements AccessRequestOrBuilder {
        private static final AccessRequest DEFAULT_INSTANCE;
        private static volatile Parser<AccessRequest> PARSER;

        private AccessRequest() {
        }

        public static final class AccessRequestBuilder extends GeneratedMessageLite.Builder<AccessRequest, AccessRequestBuilder> implements AccessRequestOrBuilder {
            private AccessRequestBuilder() {
                super(AccessRequest.DEFAULT_INSTANCE);
            }
        }

        public static AccessRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static AccessRequestBuilder newBuilder() {
            return (AccessRequestBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static AccessRequestBuilder newBuilder(AccessRequest prototype) {
            return (AccessRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static AccessRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AccessRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AccessRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AccessRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AccessRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AccessRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AccessRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AccessRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AccessRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AccessRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AccessRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AccessRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<AccessRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AccessRequest();
                case NEW_BUILDER:
                    return new AccessRequestBuilder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<AccessRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (AccessRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            AccessRequest accessRequest = new AccessRequest();
            DEFAULT_INSTANCE = accessRequest;
            GeneratedMessageLite.registerDefaultInstance(AccessRequest.class, accessRequest);
        }
    }
}
