package com.talsanex.ble.reservation;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf-lite message and enum types for reservations.
 */
public final class ReservationMessages {
    private ReservationMessages() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface ReservationIndicatorsResponseOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasResponseStatus();

        com.talsanex.ble.commonEnums.CommonEnums.Status getResponseStatus();

        boolean hasReservationIndicators();

        com.talsanex.ble.reservation.ReservationMessages.ReservationStatusInfo getReservationIndicators();
    }

    public static final class ReservationIndicatorsResponse extends
            GeneratedMessageLite<ReservationIndicatorsResponse, ReservationIndicatorsResponse.ReservationIndicatorsResponseBuilder> implements
            ReservationIndicatorsResponseOrBuilder {
        public static final int RESPONSESTATUS_FIELD_NUMBER = 1;
        public static final int RESERVATIONINDICATORS_FIELD_NUMBER = 2;
        private static final ReservationIndicatorsResponse DEFAULT_INSTANCE;
        private static volatile Parser<ReservationIndicatorsResponse> PARSER;

        static {
            DEFAULT_INSTANCE = new ReservationIndicatorsResponse();
            GeneratedMessageLite.registerDefaultInstance(
                    ReservationIndicatorsResponse.class, DEFAULT_INSTANCE);
        }

        private int bitField0_;
        private int responseStatus_;
        private ReservationStatusInfo reservationIndicators_;

        private byte memoizedIsInitialized = (byte) 2;

        private ReservationIndicatorsResponse() {
            responseStatus_ = 1;
        }

        private void setReservationIndicators(
                ReservationStatusInfo value) {
            value.getClass();
            reservationIndicators_ = value;
            bitField0_ |= 0x00000002;
        }

        private void setResponseStatus(
                com.talsanex.ble.commonEnums.CommonEnums.Status value) {
            responseStatus_ = value.getNumber();
            bitField0_ |= 0x00000001;
        }

        private void clearReservationIndicators() {
            reservationIndicators_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        private void clearResponseStatus() {
            bitField0_ = (bitField0_ & ~0x00000001);
            responseStatus_ = 1;
        }

        public static ReservationIndicatorsResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeReservationIndicators(ReservationStatusInfo value) {
            value.getClass();
            if (reservationIndicators_ != null &&
                    reservationIndicators_ != ReservationStatusInfo.getDefaultInstance()) {
                reservationIndicators_ =
                        ReservationStatusInfo.newBuilder(reservationIndicators_).mergeFrom(value).buildPartial();
            } else {
                reservationIndicators_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        public static ReservationIndicatorsResponseBuilder newBuilder() {
            return (ReservationIndicatorsResponseBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ReservationIndicatorsResponseBuilder newBuilder(ReservationIndicatorsResponse prototype) {
            return (ReservationIndicatorsResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ReservationIndicatorsResponse parseDelimitedFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReservationIndicatorsResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReservationIndicatorsResponse parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReservationIndicatorsResponse parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReservationIndicatorsResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReservationIndicatorsResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReservationIndicatorsResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReservationIndicatorsResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReservationIndicatorsResponse parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReservationIndicatorsResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReservationIndicatorsResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReservationIndicatorsResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<ReservationIndicatorsResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public ReservationStatusInfo getReservationIndicators() {
            return reservationIndicators_ == null ? ReservationStatusInfo.getDefaultInstance() : reservationIndicators_;
        }

        @Override
        public com.talsanex.ble.commonEnums.CommonEnums.Status getResponseStatus() {
            com.talsanex.ble.commonEnums.CommonEnums.Status result = com.talsanex.ble.commonEnums.CommonEnums.Status.forNumber(responseStatus_);
            return result == null ? com.talsanex.ble.commonEnums.CommonEnums.Status.OK : result;
        }

        @Override
        public boolean hasResponseStatus() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public boolean hasReservationIndicators() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReservationIndicatorsResponse();
                }
                case NEW_BUILDER: {
                    return new ReservationIndicatorsResponseBuilder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects =
                            new Object[]{
                                    "bitField0_",
                                    "responseStatus_",
                                    com.talsanex.ble.commonEnums.CommonEnums.Status.internalGetVerifier(),
                                    "reservationIndicators_",
                            };
                    String info =
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u180c\u0000\u0002" + "\u1009\u0001";
                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ReservationIndicatorsResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReservationIndicatorsResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<ReservationIndicatorsResponse>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class ReservationIndicatorsResponseBuilder extends
                GeneratedMessageLite.Builder<ReservationIndicatorsResponse, ReservationIndicatorsResponse.ReservationIndicatorsResponseBuilder> implements
                ReservationIndicatorsResponseOrBuilder {
            // Construct using ReservationMessages.ReservationIndicatorsResponse.newBuilder()
            private ReservationIndicatorsResponseBuilder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public ReservationStatusInfo getReservationIndicators() {
                return instance.getReservationIndicators();
            }

            @Override
            public com.talsanex.ble.commonEnums.CommonEnums.Status getResponseStatus() {
                return instance.getResponseStatus();
            }

            public ReservationIndicatorsResponseBuilder clearReservationIndicators() {
                copyOnWrite();
                ((ReservationIndicatorsResponse) this.instance).clearReservationIndicators();
                return this;
            }

            public ReservationIndicatorsResponseBuilder clearResponseStatus() {
                copyOnWrite();
                ((ReservationIndicatorsResponse) this.instance).clearResponseStatus();
                return this;
            }

            @Override
            public boolean hasResponseStatus() {
                return instance.hasResponseStatus();
            }

            @Override
            public boolean hasReservationIndicators() {
                return instance.hasReservationIndicators();
            }

            public ReservationIndicatorsResponseBuilder mergeReservationIndicators(
                    ReservationStatusInfo value) {
                copyOnWrite();
                ((ReservationIndicatorsResponse) this.instance).mergeReservationIndicators(value);

                return this;
            }

            public ReservationIndicatorsResponseBuilder setReservationIndicators(ReservationStatusInfo.ReservationStatusInfoBuilder builderForValue) {
                copyOnWrite();
                ((ReservationIndicatorsResponse) this.instance).setReservationIndicators(builderForValue.build());

                return this;
            }

            public ReservationIndicatorsResponseBuilder setReservationIndicators(ReservationStatusInfo value) {
                copyOnWrite();
                ((ReservationIndicatorsResponse) this.instance).setReservationIndicators(value);

                return this;
            }

            public ReservationIndicatorsResponseBuilder setResponseStatus(
                    com.talsanex.ble.commonEnums.CommonEnums.Status value) {
                copyOnWrite();
                ((ReservationIndicatorsResponse) this.instance).setResponseStatus(value);

                return this;
            }
        }
    }

    public interface ReservationCommandRequestOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasReservationId();

        long getReservationId();

        boolean hasCommand();

        com.talsanex.ble.reservation.ReservationMessages.ReservationCommand getCommand();
    }

    public static final class ReservationCommandRequest extends
            GeneratedMessageLite<ReservationCommandRequest, ReservationCommandRequest.ReservationCommandRequestBuilder> implements
            ReservationCommandRequestOrBuilder {
        public static final int RESERVATIONID_FIELD_NUMBER = 1;
        public static final int COMMAND_FIELD_NUMBER = 2;
        private static final ReservationCommandRequest DEFAULT_INSTANCE;
        private static volatile Parser<ReservationCommandRequest> PARSER;

        static {
            DEFAULT_INSTANCE = new ReservationCommandRequest();
            GeneratedMessageLite.registerDefaultInstance(
                    ReservationCommandRequest.class, DEFAULT_INSTANCE);
        }

        private int bitField0_;
        private long reservationId_;
        private int command_;

        private byte memoizedIsInitialized = (byte) 2;

        private ReservationCommandRequest() {
            command_ = 1;
        }

        private void setReservationId(long value) {
            bitField0_ |= 0x00000001;
            reservationId_ = value;
        }

        private void setCommand(ReservationCommand value) {
            command_ = value.getNumber();
            bitField0_ |= 0x00000002;
        }

        private void clearReservationId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            reservationId_ = 0L;
        }

        private void clearCommand() {
            bitField0_ = (bitField0_ & ~0x00000002);
            command_ = 1;
        }

        public static ReservationCommandRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ReservationCommandRequestBuilder newBuilder() {
            return (ReservationCommandRequestBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ReservationCommandRequestBuilder newBuilder(ReservationCommandRequest prototype) {
            return (ReservationCommandRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ReservationCommandRequest parseDelimitedFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReservationCommandRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReservationCommandRequest parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReservationCommandRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReservationCommandRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReservationCommandRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReservationCommandRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReservationCommandRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReservationCommandRequest parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReservationCommandRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReservationCommandRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReservationCommandRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<ReservationCommandRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public ReservationCommand getCommand() {
            ReservationCommand result = ReservationCommand.forNumber(command_);
            return result == null ? ReservationCommand.END : result;
        }

        @Override
        public long getReservationId() {
            return reservationId_;
        }

        @Override
        public boolean hasReservationId() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public boolean hasCommand() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReservationCommandRequest();
                }
                case NEW_BUILDER: {
                    return new ReservationCommandRequestBuilder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects =
                            new Object[]{
                                    "bitField0_",
                                    "reservationId_",
                                    "command_",
                                    ReservationCommand.internalGetVerifier(),
                            };
                    String info =
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002" + "\u180c\u0001";
                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ReservationCommandRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReservationCommandRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<ReservationCommandRequest>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class ReservationCommandRequestBuilder extends
                GeneratedMessageLite.Builder<ReservationCommandRequest, ReservationCommandRequestBuilder> implements
                ReservationCommandRequestOrBuilder {
            // Construct using ReservationMessages.ReservationCommandRequest.newBuilder()
            private ReservationCommandRequestBuilder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public ReservationCommand getCommand() {
                return instance.getCommand();
            }

            @Override
            public long getReservationId() {
                return instance.getReservationId();
            }

            @Override
            public boolean hasReservationId() {
                return instance.hasReservationId();
            }

            @Override
            public boolean hasCommand() {
                return instance.hasCommand();
            }

            public ReservationCommandRequestBuilder clearCommand() {
                copyOnWrite();
                ((ReservationCommandRequest) this.instance).clearCommand();
                return this;
            }

            public ReservationCommandRequestBuilder clearReservationId() {
                copyOnWrite();
                ((ReservationCommandRequest) this.instance).clearReservationId();
                return this;
            }

            public ReservationCommandRequestBuilder setCommand(
                    ReservationCommand value) {
                copyOnWrite();
                ((ReservationCommandRequest) this.instance).setCommand(value);

                return this;
            }

            public ReservationCommandRequestBuilder setReservationId(long value) {
                copyOnWrite();
                ((ReservationCommandRequest) this.instance).setReservationId(value);
                return this;
            }
        }
    }

    public interface ReservationStatusInfoOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasReservationId();

        long getReservationId();

        boolean hasStatus();

        com.talsanex.ble.reservation.ReservationMessages.ReservationState getStatus();
    }

    public static final class ReservationStatusInfo extends
            GeneratedMessageLite<ReservationStatusInfo, ReservationStatusInfo.ReservationStatusInfoBuilder> implements
            ReservationStatusInfoOrBuilder {
        public static final int RESERVATIONID_FIELD_NUMBER = 1;
        public static final int STATUS_FIELD_NUMBER = 2;
        private static final ReservationStatusInfo DEFAULT_INSTANCE;
        private static volatile Parser<ReservationStatusInfo> PARSER;

        static {
            DEFAULT_INSTANCE = new ReservationStatusInfo();
            GeneratedMessageLite.registerDefaultInstance(
                    ReservationStatusInfo.class, DEFAULT_INSTANCE);
        }

        private int bitField0_;
        private long reservationId_;
        private int status_;

        private byte memoizedIsInitialized = (byte) 2;

        private ReservationStatusInfo() {
            status_ = 1;
        }

        private void setReservationId(long value) {
            bitField0_ |= 0x00000001;
            reservationId_ = value;
        }

        private void setStatus(ReservationState value) {
            status_ = value.getNumber();
            bitField0_ |= 0x00000002;
        }

        private void clearReservationId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            reservationId_ = 0L;
        }

        private void clearStatus() {
            bitField0_ = (bitField0_ & ~0x00000002);
            status_ = 1;
        }

        public static ReservationStatusInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ReservationStatusInfoBuilder newBuilder() {
            return (ReservationStatusInfoBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ReservationStatusInfoBuilder newBuilder(ReservationStatusInfo prototype) {
            return (ReservationStatusInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ReservationStatusInfo parseDelimitedFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReservationStatusInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReservationStatusInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReservationStatusInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReservationStatusInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReservationStatusInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReservationStatusInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReservationStatusInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReservationStatusInfo parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReservationStatusInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReservationStatusInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReservationStatusInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<ReservationStatusInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public ReservationState getStatus() {
            ReservationState result = ReservationState.forNumber(status_);
            return result == null ? ReservationState.IDLE : result;
        }

        @Override
        public long getReservationId() {
            return reservationId_;
        }

        @Override
        public boolean hasReservationId() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public boolean hasStatus() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReservationStatusInfo();
                }
                case NEW_BUILDER: {
                    return new ReservationStatusInfoBuilder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects =
                            new Object[]{
                                    "bitField0_",
                                    "reservationId_",
                                    "status_",
                                    ReservationState.internalGetVerifier(),
                            };
                    String info =
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002" + "\u180c\u0001";
                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ReservationStatusInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReservationStatusInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<ReservationStatusInfo>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class ReservationStatusInfoBuilder extends
                GeneratedMessageLite.Builder<ReservationStatusInfo, ReservationStatusInfoBuilder> implements
                ReservationStatusInfoOrBuilder {
            // Construct using ReservationMessages.ReservationStatusInfo.newBuilder()
            private ReservationStatusInfoBuilder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public ReservationState getStatus() {
                return instance.getStatus();
            }

            @Override
            public long getReservationId() {
                return instance.getReservationId();
            }

            @Override
            public boolean hasReservationId() {
                return instance.hasReservationId();
            }

            public ReservationStatusInfoBuilder clearReservationId() {
                copyOnWrite();
                ((ReservationStatusInfo) this.instance).clearReservationId();
                return this;
            }

            @Override
            public boolean hasStatus() {
                return instance.hasStatus();
            }

            public ReservationStatusInfoBuilder clearStatus() {
                copyOnWrite();
                ((ReservationStatusInfo) this.instance).clearStatus();
                return this;
            }

            public ReservationStatusInfoBuilder setReservationId(long value) {
                copyOnWrite();
                ((ReservationStatusInfo) this.instance).setReservationId(value);
                return this;
            }

            public ReservationStatusInfoBuilder setStatus(
                    ReservationState value) {
                copyOnWrite();
                ((ReservationStatusInfo) this.instance).setStatus(value);

                return this;
            }
        }
    }

    public interface ReservationEmptyMessageOrBuilder extends
            MessageLiteOrBuilder {
    }

    public static final class ReservationEmptyMessage extends
            GeneratedMessageLite<ReservationEmptyMessage, ReservationEmptyMessage.ReservationEmptyMessageBuilder> implements
            ReservationEmptyMessageOrBuilder {
        private static final ReservationEmptyMessage DEFAULT_INSTANCE;
        private static volatile Parser<ReservationEmptyMessage> PARSER;

        static {
            DEFAULT_INSTANCE = new ReservationEmptyMessage();
            GeneratedMessageLite.registerDefaultInstance(
                    ReservationEmptyMessage.class, DEFAULT_INSTANCE);
        }

        private ReservationEmptyMessage() {
        }

        public static ReservationEmptyMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ReservationEmptyMessageBuilder newBuilder() {
            return (ReservationEmptyMessageBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ReservationEmptyMessageBuilder newBuilder(ReservationEmptyMessage prototype) {
            return (ReservationEmptyMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ReservationEmptyMessage parseDelimitedFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReservationEmptyMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReservationEmptyMessage parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReservationEmptyMessage parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReservationEmptyMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReservationEmptyMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReservationEmptyMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReservationEmptyMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReservationEmptyMessage parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReservationEmptyMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReservationEmptyMessage parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReservationEmptyMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<ReservationEmptyMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReservationEmptyMessage();
                }
                case NEW_BUILDER: {
                    return new ReservationEmptyMessageBuilder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = null;
                    String info =
                            "\u0001\u0000";
                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ReservationEmptyMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReservationEmptyMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<ReservationEmptyMessage>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class ReservationEmptyMessageBuilder extends
                GeneratedMessageLite.Builder<ReservationEmptyMessage, ReservationEmptyMessageBuilder> implements
                ReservationEmptyMessageOrBuilder {
            // Construct using ReservationMessages.ReservationEmptyMessage.newBuilder()
            private ReservationEmptyMessageBuilder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public enum ReservationState
            implements Internal.EnumLite {
        IDLE(1),

        READY(2),

        WAITING_START_CONDITIONS(3),

        HAPPENING(4),

        WAITING_END(5),

        WILL_RESTART(6),

        ENDED(7);

        public static final int IDLE_VALUE = 1;
        public static final int READY_VALUE = 2;
        public static final int WAITING_START_CONDITIONS_VALUE = 3;
        public static final int HAPPENING_VALUE = 4;
        public static final int WAITING_END_VALUE = 5;
        public static final int WILL_RESTART_VALUE = 6;
        public static final int ENDED_VALUE = 7;
        private static final Internal.EnumLiteMap<ReservationState>
                internalValueMap =
                new Internal.EnumLiteMap<ReservationState>() {
                    public ReservationState findValueByNumber(int number) {
                        return ReservationState.forNumber(number);
                    }
                };
        private final int value;

        ReservationState(int value) {
            this.value = value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ReservationState valueOfNumber(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static ReservationState forNumber(int value) {
            switch (value) {
                case 1:
                    return IDLE;
                case 2:
                    return READY;
                case 3:
                    return WAITING_START_CONDITIONS;
                case 4:
                    return HAPPENING;
                case 5:
                    return WAITING_END;
                case 6:
                    return WILL_RESTART;
                case 7:
                    return ENDED;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ReservationState> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ReservationStateVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        private static final class ReservationStateVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new ReservationStateVerifier();

            @Override
            public boolean isInRange(int number) {
                return ReservationState.forNumber(number) != null;
            }
        }
    }

    public enum ReservationCommand
            implements Internal.EnumLite {
        END(1),

        RESTART(2);

        public static final int END_VALUE = 1;
        public static final int RESTART_VALUE = 2;
        private static final Internal.EnumLiteMap<ReservationCommand>
                internalValueMap =
                new Internal.EnumLiteMap<ReservationCommand>() {
                    public ReservationCommand findValueByNumber(int number) {
                        return ReservationCommand.forNumber(number);
                    }
                };
        private final int value;

        ReservationCommand(int value) {
            this.value = value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ReservationCommand valueOfNumber(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static ReservationCommand forNumber(int value) {
            switch (value) {
                case 1:
                    return END;
                case 2:
                    return RESTART;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ReservationCommand> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ReservationCommandVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        private static final class ReservationCommandVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new ReservationCommandVerifier();

            @Override
            public boolean isInRange(int number) {
                return ReservationCommand.forNumber(number) != null;
            }
        }
    }

    public interface ReservationProgressFlagsOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasBeginDrivingLicense();

        boolean getBeginDamage();

        boolean getEndDamage();

        boolean getEndFuelCard();

        boolean hasEndFuelCard();

        boolean getBeginDrivingLicense();

        boolean hasBeginDamage();

        boolean hasBeginWelcome();

        boolean getBeginWelcome();

        boolean hasEndDamage();

        boolean getBeginFuelCard();

        boolean hasBeginFuelCard();
    }

    public static final class ReservationProgressFlags extends
            GeneratedMessageLite<ReservationProgressFlags, ReservationProgressFlags.ReservationProgressFlagsBuilder> implements
            ReservationProgressFlagsOrBuilder {
        public static final int BEGINWELCOME_FIELD_NUMBER = 1;
        public static final int BEGINDRIVINGLICENSE_FIELD_NUMBER = 2;
        public static final int BEGINDAMAGE_FIELD_NUMBER = 3;
        public static final int BEGINFUELCARD_FIELD_NUMBER = 4;
        public static final int ENDDAMAGE_FIELD_NUMBER = 5;
        public static final int ENDFUELCARD_FIELD_NUMBER = 6;
        private static final ReservationProgressFlags DEFAULT_INSTANCE;
        private static volatile Parser<ReservationProgressFlags> PARSER;

        static {
            DEFAULT_INSTANCE = new ReservationProgressFlags();
            GeneratedMessageLite.registerDefaultInstance(
                    ReservationProgressFlags.class, DEFAULT_INSTANCE);
        }

        private int bitField0_;
        private boolean beginWelcome_;
        private boolean beginDrivingLicense_;
        private boolean beginDamage_;
        private boolean beginFuelCard_;
        private boolean endDamage_;
        private boolean endFuelCard_;

        private ReservationProgressFlags() {
        }

        private void setBeginDamage(boolean value) {
            bitField0_ |= 0x00000004;
            beginDamage_ = value;
        }

        private void setBeginDrivingLicense(boolean value) {
            bitField0_ |= 0x00000002;
            beginDrivingLicense_ = value;
        }

        private void setBeginFuelCard(boolean value) {
            bitField0_ |= 0x00000008;
            beginFuelCard_ = value;
        }

        private void setBeginWelcome(boolean value) {
            bitField0_ |= 0x00000001;
            beginWelcome_ = value;
        }

        private void setEndDamage(boolean value) {
            bitField0_ |= 0x00000010;
            endDamage_ = value;
        }

        private void setEndFuelCard(boolean value) {
            bitField0_ |= 0x00000020;
            endFuelCard_ = value;
        }

        private void clearBeginDamage() {
            bitField0_ = (bitField0_ & ~0x00000004);
            beginDamage_ = false;
        }

        private void clearBeginDrivingLicense() {
            bitField0_ = (bitField0_ & ~0x00000002);
            beginDrivingLicense_ = false;
        }

        private void clearBeginFuelCard() {
            bitField0_ = (bitField0_ & ~0x00000008);
            beginFuelCard_ = false;
        }

        private void clearBeginWelcome() {
            bitField0_ = (bitField0_ & ~0x00000001);
            beginWelcome_ = false;
        }

        private void clearEndDamage() {
            bitField0_ = (bitField0_ & ~0x00000010);
            endDamage_ = false;
        }

        private void clearEndFuelCard() {
            bitField0_ = (bitField0_ & ~0x00000020);
            endFuelCard_ = false;
        }

        public static ReservationProgressFlags getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ReservationProgressFlagsBuilder newBuilder() {
            return (ReservationProgressFlagsBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ReservationProgressFlagsBuilder newBuilder(ReservationProgressFlags prototype) {
            return (ReservationProgressFlagsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ReservationProgressFlags parseDelimitedFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReservationProgressFlags parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReservationProgressFlags parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReservationProgressFlags parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReservationProgressFlags parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReservationProgressFlags parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReservationProgressFlags parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReservationProgressFlags parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReservationProgressFlags parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReservationProgressFlags parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReservationProgressFlags parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReservationProgressFlags parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<ReservationProgressFlags> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public boolean getBeginDamage() {
            return beginDamage_;
        }

        @Override
        public boolean getBeginDrivingLicense() {
            return beginDrivingLicense_;
        }

        @Override
        public boolean getBeginFuelCard() {
            return beginFuelCard_;
        }

        @Override
        public boolean getBeginWelcome() {
            return beginWelcome_;
        }

        @Override
        public boolean getEndDamage() {
            return endDamage_;
        }

        @Override
        public boolean getEndFuelCard() {
            return endFuelCard_;
        }

        @Override
        public boolean hasBeginDamage() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        @Override
        public boolean hasBeginDrivingLicense() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public boolean hasBeginFuelCard() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        @Override
        public boolean hasBeginWelcome() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public boolean hasEndDamage() {
            return ((bitField0_ & 0x00000010) != 0);
        }

        @Override
        public boolean hasEndFuelCard() {
            return ((bitField0_ & 0x00000020) != 0);
        }

        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReservationProgressFlags();
                }
                case NEW_BUILDER: {
                    return new ReservationProgressFlagsBuilder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects =
                            new Object[]{
                                    "bitField0_",
                                    "beginWelcome_",
                                    "beginDrivingLicense_",
                                    "beginDamage_",
                                    "beginFuelCard_",
                                    "endDamage_",
                                    "endFuelCard_",
                            };
                    String info =
                            "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1007\u0000\u0002" + "\u1007\u0001\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1007\u0004\u0006\u1007\u0005";
                    return GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ReservationProgressFlags> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReservationProgressFlags.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<ReservationProgressFlags>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final class ReservationProgressFlagsBuilder extends
                GeneratedMessageLite.Builder<ReservationProgressFlags, ReservationProgressFlagsBuilder> implements
                ReservationProgressFlagsOrBuilder {
            // Construct using ReservationMessages.ReservationProgressFlags.newBuilder()
            private ReservationProgressFlagsBuilder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasBeginDrivingLicense() {
                return instance.hasBeginDrivingLicense();
            }

            @Override
            public boolean getBeginDamage() {
                return instance.getBeginDamage();
            }

            @Override
            public boolean getEndDamage() {
                return instance.getEndDamage();
            }

            @Override
            public boolean getEndFuelCard() {
                return instance.getEndFuelCard();
            }

            @Override
            public boolean hasEndFuelCard() {
                return instance.hasEndFuelCard();
            }

            @Override
            public boolean getBeginDrivingLicense() {
                return instance.getBeginDrivingLicense();
            }

            @Override
            public boolean hasBeginDamage() {
                return instance.hasBeginDamage();
            }

            @Override
            public boolean hasBeginWelcome() {
                return instance.hasBeginWelcome();
            }

            @Override
            public boolean getBeginWelcome() {
                return instance.getBeginWelcome();
            }

            public ReservationProgressFlagsBuilder clearBeginDamage() {
                copyOnWrite();
                ((ReservationProgressFlags) this.instance).clearBeginDamage();
                return this;
            }

            public ReservationProgressFlagsBuilder clearBeginDrivingLicense() {
                copyOnWrite();
                ((ReservationProgressFlags) this.instance).clearBeginDrivingLicense();
                return this;
            }

            public ReservationProgressFlagsBuilder clearBeginFuelCard() {
                copyOnWrite();
                ((ReservationProgressFlags) this.instance).clearBeginFuelCard();
                return this;
            }

            public ReservationProgressFlagsBuilder clearBeginWelcome() {
                copyOnWrite();
                ((ReservationProgressFlags) this.instance).clearBeginWelcome();
                return this;
            }

            @Override
            public boolean hasEndDamage() {
                return instance.hasEndDamage();
            }

            public ReservationProgressFlagsBuilder clearEndDamage() {
                copyOnWrite();
                ((ReservationProgressFlags) this.instance).clearEndDamage();
                return this;
            }

            @Override
            public boolean getBeginFuelCard() {
                return instance.getBeginFuelCard();
            }

            public ReservationProgressFlagsBuilder clearEndFuelCard() {
                copyOnWrite();
                ((ReservationProgressFlags) this.instance).clearEndFuelCard();
                return this;
            }

            @Override
            public boolean hasBeginFuelCard() {
                return instance.hasBeginFuelCard();
            }

            public ReservationProgressFlagsBuilder setBeginDamage(boolean value) {
                copyOnWrite();
                ((ReservationProgressFlags) this.instance).setBeginDamage(value);
                return this;
            }

            public ReservationProgressFlagsBuilder setBeginDrivingLicense(boolean value) {
                copyOnWrite();
                ((ReservationProgressFlags) this.instance).setBeginDrivingLicense(value);
                return this;
            }

            public ReservationProgressFlagsBuilder setBeginFuelCard(boolean value) {
                copyOnWrite();
                ((ReservationProgressFlags) this.instance).setBeginFuelCard(value);
                return this;
            }

            public ReservationProgressFlagsBuilder setBeginWelcome(boolean value) {
                copyOnWrite();
                ((ReservationProgressFlags) this.instance).setBeginWelcome(value);
                return this;
            }

            public ReservationProgressFlagsBuilder setEndDamage(boolean value) {
                copyOnWrite();
                ((ReservationProgressFlags) this.instance).setEndDamage(value);
                return this;
            }

            public ReservationProgressFlagsBuilder setEndFuelCard(boolean value) {
                copyOnWrite();
                ((ReservationProgressFlags) this.instance).setEndFuelCard(value);
                return this;
            }
        }
    }
}
