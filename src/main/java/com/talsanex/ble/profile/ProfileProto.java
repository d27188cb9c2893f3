package com.talsanex.ble.profile;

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

public final class ProfileProto {
    private ProfileProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class EmptyProfileMessage extends GeneratedMessageLite<EmptyProfileMessage, EmptyProfileMessage.EmptyProfileMessageBuilder> implements EmptyProfileMessageOrBuilder {
        private static final EmptyProfileMessage DEFAULT_INSTANCE = new EmptyProfileMessage();
        private static volatile Parser<EmptyProfileMessage> PARSER;

        static {
            GeneratedMessageLite.registerDefaultInstance(EmptyProfileMessage.class, DEFAULT_INSTANCE);
        }

        private EmptyProfileMessage() {
        }

        public static EmptyProfileMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EmptyProfileMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<EmptyProfileMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static EmptyProfileMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static EmptyProfileMessageBuilder newBuilder() {
            return (EmptyProfileMessageBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static EmptyProfileMessageBuilder newBuilderFrom(EmptyProfileMessage from) {
            return (EmptyProfileMessageBuilder) DEFAULT_INSTANCE.createBuilder(from);
        }

        public static EmptyProfileMessage parseDelimitedFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static EmptyProfileMessage parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        public static EmptyProfileMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static EmptyProfileMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static EmptyProfileMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EmptyProfileMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EmptyProfileMessage parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static EmptyProfileMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static EmptyProfileMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static EmptyProfileMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke dynamicMethod, Object arg0, Object arg1) {
            switch (dynamicMethod) {
                case NEW_MUTABLE_INSTANCE:
                    return new EmptyProfileMessage();
                case NEW_BUILDER:
                    return new EmptyProfileMessageBuilder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<EmptyProfileMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (EmptyProfileMessage.class) {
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

        public static final class EmptyProfileMessageBuilder extends GeneratedMessageLite.Builder<EmptyProfileMessage, EmptyProfileMessageBuilder> implements EmptyProfileMessageOrBuilder {
            private EmptyProfileMessageBuilder() {
                super(EmptyProfileMessage.DEFAULT_INSTANCE);
            }
        }
    }

    public interface EmptyProfileMessageOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class ProfileSettings extends GeneratedMessageLite<ProfileSettings, ProfileSettings.ProfileSettingsBuilder> implements ProfileSettingsOrBuilder {
        public static final int BLEPINCODEENABLED_FIELD_NUMBER = 1;
        public static final int ENDRESERVATIONENABLED_FIELD_NUMBER = 2;
        public static final int RESERVATIONWORKFLOW_FIELD_NUMBER = 3;
        private static final ProfileSettings DEFAULT_INSTANCE = new ProfileSettings();
        private static volatile Parser<ProfileSettings> PARSER;
        private int bitField0_;
        private boolean blePincodeEnabled_;
        private boolean endReservationEnabled_;
        private ReservationWorkflow reservationWorkflow_;

        static {
            GeneratedMessageLite.registerDefaultInstance(ProfileSettings.class, DEFAULT_INSTANCE);
        }

        private ProfileSettings() {
        }

        public static ProfileSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProfileSettings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<ProfileSettings> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static ProfileSettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ProfileSettingsBuilder newBuilder() {
            return (ProfileSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ProfileSettingsBuilder newBuilderFrom(ProfileSettings from) {
            return (ProfileSettingsBuilder) DEFAULT_INSTANCE.createBuilder(from);
        }

        public static ProfileSettings parseDelimitedFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static ProfileSettings parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        public static ProfileSettings parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static ProfileSettings parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static ProfileSettings parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProfileSettings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ProfileSettings parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ProfileSettings parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static ProfileSettings parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static ProfileSettings parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettingsOrBuilder
        public boolean hasEndReservationEnabled() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettingsOrBuilder
        public boolean getEndReservationEnabled() {
            return this.endReservationEnabled_;
        }

        @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettingsOrBuilder
        public boolean hasBlePincodeEnabled() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettingsOrBuilder
        public boolean getBlePincodeEnabled() {
            return this.blePincodeEnabled_;
        }

        @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettingsOrBuilder
        public boolean hasReservationWorkflow() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettingsOrBuilder
        public ReservationWorkflow getReservationWorkflow() {
            ReservationWorkflow reservationWorkflow = this.reservationWorkflow_;
            return reservationWorkflow == null ? ReservationWorkflow.getDefaultInstance() : reservationWorkflow;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke dynamicMethod, Object arg0, Object arg1) {
            switch (dynamicMethod) {
                case NEW_MUTABLE_INSTANCE:
                    return new ProfileSettings();
                case NEW_BUILDER:
                    return new ProfileSettingsBuilder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1007\u0000\u0002" + "\u1007\u0001\u0003\u1009\u0002", new Object[]{"bitField0_", "blePincodeEnabled_", "endReservationEnabled_", "reservationWorkflow_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ProfileSettings> parser = PARSER;
                    if (parser == null) {
                        synchronized (ProfileSettings.class) {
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

        public static final class ProfileSettingsBuilder extends GeneratedMessageLite.Builder<ProfileSettings, ProfileSettingsBuilder> implements ProfileSettingsOrBuilder {
            @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettingsOrBuilder
            public boolean getBlePincodeEnabled() {
                return this.instance.getBlePincodeEnabled();
            }

            @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettingsOrBuilder
            public boolean getEndReservationEnabled() {
                return this.instance.getEndReservationEnabled();
            }

            @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettingsOrBuilder
            public ReservationWorkflow getReservationWorkflow() {
                return this.instance.getReservationWorkflow();
            }

            @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettingsOrBuilder
            public boolean hasBlePincodeEnabled() {
                return this.instance.hasBlePincodeEnabled();
            }

            @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettingsOrBuilder
            public boolean hasEndReservationEnabled() {
                return this.instance.hasEndReservationEnabled();
            }

            @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettingsOrBuilder
            public boolean hasReservationWorkflow() {
                return this.instance.hasReservationWorkflow();
            }

            public ProfileSettingsBuilder clearBlePincodeEnabled() {
                copyOnWrite();
                ((ProfileSettings) this.instance).clearBlePincodeEnabled();
                return this;
            }

            public ProfileSettingsBuilder clearEndReservationEnabled() {
                copyOnWrite();
                ((ProfileSettings) this.instance).clearEndReservationEnabled();
                return this;
            }

            public ProfileSettingsBuilder clearReservationWorkflow() {
                copyOnWrite();
                ((ProfileSettings) this.instance).clearReservationWorkflow();
                return this;
            }

            public ProfileSettingsBuilder mergeReservationWorkflow(ReservationWorkflow value) {
                copyOnWrite();
                ((ProfileSettings) this.instance).mergeReservationWorkflow(value);
                return this;
            }

            public ProfileSettingsBuilder setBlePincodeEnabled(boolean value) {
                copyOnWrite();
                ((ProfileSettings) this.instance).setBlePincodeEnabled(value);
                return this;
            }

            public ProfileSettingsBuilder setEndReservationEnabled(boolean value) {
                copyOnWrite();
                ((ProfileSettings) this.instance).setEndReservationEnabled(value);
                return this;
            }

            public ProfileSettingsBuilder setReservationWorkflow(ReservationWorkflow value) {
                copyOnWrite();
                ((ProfileSettings) this.instance).setReservationWorkflow(value);
                return this;
            }

            public ProfileSettingsBuilder setReservationWorkflow(ReservationWorkflow.ReservationWorkflowBuilder reservationWorkflowBuilder) {
                copyOnWrite();
                ((ProfileSettings) this.instance).setReservationWorkflow(reservationWorkflowBuilder.build());
                return this;
            }

            private ProfileSettingsBuilder() {
                super(ProfileSettings.DEFAULT_INSTANCE);
            }
        }

        public static final class ReservationWorkflow extends GeneratedMessageLite<ReservationWorkflow, ReservationWorkflow.ReservationWorkflowBuilder> implements ReservationWorkflowOrBuilder {
            public static final int BEGINDAMAGEENABLED_FIELD_NUMBER = 3;
            public static final int BEGINDRIVINGLICENSEENABLED_FIELD_NUMBER = 2;
            public static final int BEGINFUELCARDENABLED_FIELD_NUMBER = 4;
            public static final int BEGINWELCOMEENABLED_FIELD_NUMBER = 1;
            public static final int ENDDAMAGEENABLED_FIELD_NUMBER = 5;
            public static final int ENDFUELCARDENABLED_FIELD_NUMBER = 6;
            private static final ReservationWorkflow DEFAULT_INSTANCE = new ReservationWorkflow();
            private static volatile Parser<ReservationWorkflow> PARSER;
            private boolean beginDamageEnabled_;
            private boolean beginDrivingLicenseEnabled_;
            private boolean beginFuelCardEnabled_;
            private boolean beginWelcomeEnabled_;
            private int bitField0_;
            private boolean endDamageEnabled_;
            private boolean endFuelCardEnabled_;

            static {
                GeneratedMessageLite.registerDefaultInstance(ReservationWorkflow.class, DEFAULT_INSTANCE);
            }

            private ReservationWorkflow() {
            }

            public static ReservationWorkflow parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
            }

            public static ReservationWorkflow parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ReservationWorkflow parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ReservationWorkflow parseFrom(InputStream inputStream) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static ReservationWorkflow parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
            }

            public static ReservationWorkflow parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
            }

            public static ReservationWorkflow parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
            }

            public static ReservationWorkflow parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ReservationWorkflow parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Parser<ReservationWorkflow> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettings.ReservationWorkflowOrBuilder
            public boolean hasBeginWelcomeEnabled() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettings.ReservationWorkflowOrBuilder
            public boolean getBeginWelcomeEnabled() {
                return this.beginWelcomeEnabled_;
            }

            @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettings.ReservationWorkflowOrBuilder
            public boolean hasBeginDrivingLicenseEnabled() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettings.ReservationWorkflowOrBuilder
            public boolean getBeginDrivingLicenseEnabled() {
                return this.beginDrivingLicenseEnabled_;
            }

            @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettings.ReservationWorkflowOrBuilder
            public boolean hasBeginDamageEnabled() {
                return (this.bitField0_ & 4) != 0;
            }

            @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettings.ReservationWorkflowOrBuilder
            public boolean getBeginDamageEnabled() {
                return this.beginDamageEnabled_;
            }

            @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettings.ReservationWorkflowOrBuilder
            public boolean hasBeginFuelCardEnabled() {
                return (this.bitField0_ & 8) != 0;
            }

            @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettings.ReservationWorkflowOrBuilder
            public boolean getBeginFuelCardEnabled() {
                return this.beginFuelCardEnabled_;
            }

            @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettings.ReservationWorkflowOrBuilder
            public boolean hasEndDamageEnabled() {
                return (this.bitField0_ & 16) != 0;
            }

            @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettings.ReservationWorkflowOrBuilder
            public boolean getEndDamageEnabled() {
                return this.endDamageEnabled_;
            }

            @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettings.ReservationWorkflowOrBuilder
            public boolean hasEndFuelCardEnabled() {
                return (this.bitField0_ & 32) != 0;
            }

            @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettings.ReservationWorkflowOrBuilder
            public boolean getEndFuelCardEnabled() {
                return this.endFuelCardEnabled_;
            }

            private void setBeginWelcomeEnabled(boolean value) {
                this.bitField0_ |= 1;
                this.beginWelcomeEnabled_ = value;
            }

            private void setBeginDrivingLicenseEnabled(boolean value) {
                this.bitField0_ |= 2;
                this.beginDrivingLicenseEnabled_ = value;
            }

            private void setBeginDamageEnabled(boolean value) {
                this.bitField0_ |= 4;
                this.beginDamageEnabled_ = value;
            }

            private void setBeginFuelCardEnabled(boolean value) {
                this.bitField0_ |= 8;
                this.beginFuelCardEnabled_ = value;
            }

            private void setEndDamageEnabled(boolean value) {
                this.bitField0_ |= 16;
                this.endDamageEnabled_ = value;
            }

            private void setEndFuelCardEnabled(boolean value) {
                this.bitField0_ |= 32;
                this.endFuelCardEnabled_ = value;
            }

            private void clearBeginWelcomeEnabled() {
                this.bitField0_ &= -2;
                this.beginWelcomeEnabled_ = false;
            }

            private void clearBeginDrivingLicenseEnabled() {
                this.bitField0_ &= -3;
                this.beginDrivingLicenseEnabled_ = false;
            }

            private void clearBeginDamageEnabled() {
                this.bitField0_ &= -5;
                this.beginDamageEnabled_ = false;
            }

            private void clearBeginFuelCardEnabled() {
                this.bitField0_ &= -9;
                this.beginFuelCardEnabled_ = false;
            }

            private void clearEndDamageEnabled() {
                this.bitField0_ &= -17;
                this.endDamageEnabled_ = false;
            }

            private void clearEndFuelCardEnabled() {
                this.bitField0_ &= -33;
                this.endFuelCardEnabled_ = false;
            }

            public static ReservationWorkflow getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static ReservationWorkflowBuilder newBuilder() {
                return (ReservationWorkflowBuilder) DEFAULT_INSTANCE.createBuilder();
            }

            public static ReservationWorkflowBuilder newBuilderFrom(ReservationWorkflow from) {
                return (ReservationWorkflowBuilder) DEFAULT_INSTANCE.createBuilder(from);
            }

            public static ReservationWorkflow parseDelimitedFrom(InputStream stream) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
            }

            public static ReservationWorkflow parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
            }

            public static ReservationWorkflow parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
            }

            @Override // com.google.protobuf.GeneratedMessageLite
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke dynamicMethod, Object arg0, Object arg1) {
                switch (dynamicMethod) {
                    case NEW_MUTABLE_INSTANCE:
                        return new ReservationWorkflow();
                    case NEW_BUILDER:
                        return new ReservationWorkflowBuilder();
                    case BUILD_MESSAGE_INFO:
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1007\u0000\u0002" + "\u1007\u0001\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1007\u0004\u0006\u1007\u0005", new Object[]{"bitField0_", "beginWelcomeEnabled_", "beginDrivingLicenseEnabled_", "beginDamageEnabled_", "beginFuelCardEnabled_", "endDamageEnabled_", "endFuelCardEnabled_"});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<ReservationWorkflow> parser = PARSER;
                        if (parser == null) {
                            synchronized (ReservationWorkflow.class) {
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

            public static final class ReservationWorkflowBuilder extends GeneratedMessageLite.Builder<ReservationWorkflow, ReservationWorkflowBuilder> implements ReservationWorkflowOrBuilder {
                @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettings.ReservationWorkflowOrBuilder
                public boolean getBeginDamageEnabled() {
                    return this.instance.getBeginDamageEnabled();
                }

                @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettings.ReservationWorkflowOrBuilder
                public boolean getBeginDrivingLicenseEnabled() {
                    return this.instance.getBeginDrivingLicenseEnabled();
                }

                @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettings.ReservationWorkflowOrBuilder
                public boolean getBeginFuelCardEnabled() {
                    return this.instance.getBeginFuelCardEnabled();
                }

                @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettings.ReservationWorkflowOrBuilder
                public boolean getBeginWelcomeEnabled() {
                    return this.instance.getBeginWelcomeEnabled();
                }

                @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettings.ReservationWorkflowOrBuilder
                public boolean getEndDamageEnabled() {
                    return this.instance.getEndDamageEnabled();
                }

                @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettings.ReservationWorkflowOrBuilder
                public boolean getEndFuelCardEnabled() {
                    return this.instance.getEndFuelCardEnabled();
                }

                @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettings.ReservationWorkflowOrBuilder
                public boolean hasBeginDamageEnabled() {
                    return this.instance.hasBeginDamageEnabled();
                }

                @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettings.ReservationWorkflowOrBuilder
                public boolean hasBeginDrivingLicenseEnabled() {
                    return this.instance.hasBeginDrivingLicenseEnabled();
                }

                @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettings.ReservationWorkflowOrBuilder
                public boolean hasBeginFuelCardEnabled() {
                    return this.instance.hasBeginFuelCardEnabled();
                }

                @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettings.ReservationWorkflowOrBuilder
                public boolean hasBeginWelcomeEnabled() {
                    return this.instance.hasBeginWelcomeEnabled();
                }

                @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettings.ReservationWorkflowOrBuilder
                public boolean hasEndDamageEnabled() {
                    return this.instance.hasEndDamageEnabled();
                }

                @Override // com.talsanex.ble.profile.ProfileProto.ProfileSettings.ReservationWorkflowOrBuilder
                public boolean hasEndFuelCardEnabled() {
                    return this.instance.hasEndFuelCardEnabled();
                }

                public ReservationWorkflowBuilder clearBeginDamageEnabled() {
                    copyOnWrite();
                    ((ReservationWorkflow) this.instance).clearBeginDamageEnabled();
                    return this;
                }

                public ReservationWorkflowBuilder clearBeginDrivingLicenseEnabled() {
                    copyOnWrite();
                    ((ReservationWorkflow) this.instance).clearBeginDrivingLicenseEnabled();
                    return this;
                }

                public ReservationWorkflowBuilder clearBeginFuelCardEnabled() {
                    copyOnWrite();
                    ((ReservationWorkflow) this.instance).clearBeginFuelCardEnabled();
                    return this;
                }

                public ReservationWorkflowBuilder clearBeginWelcomeEnabled() {
                    copyOnWrite();
                    ((ReservationWorkflow) this.instance).clearBeginWelcomeEnabled();
                    return this;
                }

                public ReservationWorkflowBuilder clearEndDamageEnabled() {
                    copyOnWrite();
                    ((ReservationWorkflow) this.instance).clearEndDamageEnabled();
                    return this;
                }

                public ReservationWorkflowBuilder clearEndFuelCardEnabled() {
                    copyOnWrite();
                    ((ReservationWorkflow) this.instance).clearEndFuelCardEnabled();
                    return this;
                }

                public ReservationWorkflowBuilder setBeginDamageEnabled(boolean value) {
                    copyOnWrite();
                    ((ReservationWorkflow) this.instance).setBeginDamageEnabled(value);
                    return this;
                }

                public ReservationWorkflowBuilder setBeginDrivingLicenseEnabled(boolean value) {
                    copyOnWrite();
                    ((ReservationWorkflow) this.instance).setBeginDrivingLicenseEnabled(value);
                    return this;
                }

                public ReservationWorkflowBuilder setBeginFuelCardEnabled(boolean value) {
                    copyOnWrite();
                    ((ReservationWorkflow) this.instance).setBeginFuelCardEnabled(value);
                    return this;
                }

                public ReservationWorkflowBuilder setBeginWelcomeEnabled(boolean value) {
                    copyOnWrite();
                    ((ReservationWorkflow) this.instance).setBeginWelcomeEnabled(value);
                    return this;
                }

                public ReservationWorkflowBuilder setEndDamageEnabled(boolean value) {
                    copyOnWrite();
                    ((ReservationWorkflow) this.instance).setEndDamageEnabled(value);
                    return this;
                }

                public ReservationWorkflowBuilder setEndFuelCardEnabled(boolean value) {
                    copyOnWrite();
                    ((ReservationWorkflow) this.instance).setEndFuelCardEnabled(value);
                    return this;
                }

                private ReservationWorkflowBuilder() {
                    super(ReservationWorkflow.DEFAULT_INSTANCE);
                }
            }
        }

        public interface ReservationWorkflowOrBuilder extends MessageLiteOrBuilder {
            boolean getBeginDamageEnabled();

            boolean getBeginDrivingLicenseEnabled();

            boolean getBeginFuelCardEnabled();

            boolean getBeginWelcomeEnabled();

            boolean getEndDamageEnabled();

            boolean getEndFuelCardEnabled();

            boolean hasBeginDamageEnabled();

            boolean hasBeginDrivingLicenseEnabled();

            boolean hasBeginFuelCardEnabled();

            boolean hasBeginWelcomeEnabled();

            boolean hasEndDamageEnabled();

            boolean hasEndFuelCardEnabled();
        }

        private void setBlePincodeEnabled(boolean value) {
            this.bitField0_ |= 1;
            this.blePincodeEnabled_ = value;
        }

        private void setEndReservationEnabled(boolean value) {
            this.bitField0_ |= 2;
            this.endReservationEnabled_ = value;
        }

        private void setReservationWorkflow(ReservationWorkflow value) {
            value.getClass();
            this.reservationWorkflow_ = value;
            this.bitField0_ |= 4;
        }

        private void clearBlePincodeEnabled() {
            this.bitField0_ &= -2;
            this.blePincodeEnabled_ = false;
        }

        private void clearEndReservationEnabled() {
            this.bitField0_ &= -3;
            this.endReservationEnabled_ = false;
        }

        private void clearReservationWorkflow() {
            this.reservationWorkflow_ = null;
            this.bitField0_ &= -5;
        }

        private void mergeReservationWorkflow(ReservationWorkflow value) {
            value.getClass();
            ReservationWorkflow reservationWorkflow = this.reservationWorkflow_;
            if (reservationWorkflow == null || reservationWorkflow == ReservationWorkflow.getDefaultInstance()) {
                this.reservationWorkflow_ = value;
            } else {
                this.reservationWorkflow_ = ReservationWorkflow.newBuilderFrom(this.reservationWorkflow_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 4;
        }
    }

    public interface ProfileSettingsOrBuilder extends MessageLiteOrBuilder {
        boolean getBlePincodeEnabled();

        boolean getEndReservationEnabled();

        ProfileSettings.ReservationWorkflow getReservationWorkflow();

        boolean hasBlePincodeEnabled();

        boolean hasEndReservationEnabled();

        boolean hasReservationWorkflow();
    }
}
