package com.talsanex.ble.simCard;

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

public final class SimCardProto {
  private SimCardProto() {}

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public interface SimCardInfoOrBuilder extends
          MessageLiteOrBuilder {

    String getImsi();

    ByteString getImsiBytes();

    boolean hasImsi();

    String getPhoneNumber();
    ByteString getPhoneNumberBytes();

    boolean hasPhoneNumber();

  }

  public static final class SimCardInfo extends
          GeneratedMessageLite<
                  SimCardInfo, SimCardInfo.Builder> implements
          SimCardInfoOrBuilder {
    private SimCardInfo() {
      imsi_ = "";
      phoneNumber_ = "";
    }

    private int bitField0_;

    public static final int IMSI_FIELD_NUMBER = 1;
    private String imsi_;

    public String getImsi() {
      return imsi_;
    }

    public ByteString getImsiBytes() {
      return ByteString.copyFromUtf8(imsi_);
    }

    private void setImsi(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      imsi_ = value;
    }

    private void setImsiBytes(
        ByteString value) {
      imsi_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public boolean hasImsi() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    private void clearImsi() {
      bitField0_ &= ~0x00000001;
      imsi_ = getDefaultInstance().getImsi();
    }

    public static final int PHONENUMBER_FIELD_NUMBER = 2;
    private String phoneNumber_;

    public String getPhoneNumber() {
      return phoneNumber_;
    }

    public ByteString getPhoneNumberBytes() {
      return ByteString.copyFromUtf8(phoneNumber_);
    }

    private void setPhoneNumber(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      phoneNumber_ = value;
    }

    private void setPhoneNumberBytes(
        ByteString value) {
      phoneNumber_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public boolean hasPhoneNumber() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    private void clearPhoneNumber() {
      bitField0_ &= ~0x00000002;
      phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }

    public static SimCardInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SimCardInfo prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SimCardInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SimCardInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SimCardInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SimCardInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SimCardInfo parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SimCardInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SimCardInfo parseFrom(
            InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SimCardInfo parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SimCardInfo parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SimCardInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SimCardInfo parseFrom(CodedInputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SimCardInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<SimCardInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SimCardInfo, Builder> implements
            SimCardInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasImsi() {
        return instance.hasImsi();
      }
      public String getImsi() {
        return instance.getImsi();
      }
      public ByteString getImsiBytes() {
        return instance.getImsiBytes();
      }
      public Builder setImsi(
              String value) {
        copyOnWrite();
        instance.setImsi(value);
        return this;
      }
      public Builder setImsiBytes(
              ByteString value) {
        copyOnWrite();
        instance.setImsiBytes(value);
        return this;
      }
      public Builder clearImsi() {
        copyOnWrite();
        instance.clearImsi();
        return this;
      }


      public boolean hasPhoneNumber() {
        return instance.hasPhoneNumber();
      }
      public String getPhoneNumber() {
        return instance.getPhoneNumber();
      }
      public ByteString getPhoneNumberBytes() {
        return instance.getPhoneNumberBytes();
      }
      public Builder setPhoneNumber(
              String value) {
        copyOnWrite();
        instance.setPhoneNumber(value);
        return this;
      }
      public Builder setPhoneNumberBytes(
              ByteString value) {
        copyOnWrite();
        instance.setPhoneNumberBytes(value);
        return this;
      }
      public Builder clearPhoneNumber() {
        copyOnWrite();
        instance.clearPhoneNumber();
        return this;
      }

    }
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SimCardInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[]{
                  "bitField0_",
                  "imsi_",
                  "phoneNumber_",
          };
          String info =
                  "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002" + "\u1008\u0001";
          return newMessageInfo(
                  DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<SimCardInfo> parser = PARSER;
          if (parser == null) {
            synchronized (SimCardInfo.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser =
                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return memoizedIsInitialized;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          byte isInitialized = (byte) (arg0 == null ? 0 : 1);
          memoizedIsInitialized = isInitialized;
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final SimCardInfo DEFAULT_INSTANCE;
    static {
      SimCardInfo defaultInstance = new SimCardInfo();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
              SimCardInfo.class, defaultInstance);
    }

    private static volatile Parser<SimCardInfo> PARSER;

    private byte memoizedIsInitialized = 2;
  }

  public interface SimCardPingOrBuilder extends
          MessageLiteOrBuilder {

  }

  public static final class SimCardPing extends
          GeneratedMessageLite<
                  SimCardPing, SimCardPing.Builder> implements
          SimCardPingOrBuilder {
    private SimCardPing() {
    }


    public static SimCardPing getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SimCardPing prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SimCardPing parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SimCardPing parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SimCardPing parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SimCardPing parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SimCardPing parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SimCardPing parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SimCardPing parseFrom(
            InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SimCardPing parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SimCardPing parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SimCardPing parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SimCardPing parseFrom(CodedInputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SimCardPing parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<SimCardPing> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SimCardPing, Builder> implements
            SimCardPingOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


    }
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SimCardPing();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info =
                  "\u0001\u0000";
          return newMessageInfo(
                  DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<SimCardPing> parser = PARSER;
          if (parser == null) {
            synchronized (SimCardPing.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser =
                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final SimCardPing DEFAULT_INSTANCE;
    static {
      SimCardPing defaultInstance = new SimCardPing();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
              SimCardPing.class, defaultInstance);
    }

    private static volatile Parser<SimCardPing> PARSER;
  }

  public interface SimCardStatusOrBuilder extends
          MessageLiteOrBuilder {

    boolean hasSimCardStatus();
    SimCardStatus.Status getSimCardStatus();
  }

  public static final class SimCardStatus extends
          GeneratedMessageLite<
                  SimCardStatus, SimCardStatus.Builder> implements
          SimCardStatusOrBuilder {
    private SimCardStatus() {
      simCardStatus_ = 1;
    }
    public enum Status
            implements Internal.EnumLite {
      UNKNOWN(1),
      READY(2),
      NOT_INSERTED(3),
      PIN_REQUIRED(4),
      NOT_READY(5),
      FAILURE(6),
      BUSY(7),
      WRONG(8),
      ;

      public static final int UNKNOWN_VALUE = 1;
      public static final int READY_VALUE = 2;
      public static final int NOT_INSERTED_VALUE = 3;
      public static final int PIN_REQUIRED_VALUE = 4;
      public static final int NOT_READY_VALUE = 5;
      public static final int FAILURE_VALUE = 6;
      public static final int BUSY_VALUE = 7;
      public static final int WRONG_VALUE = 8;


      @Override
      public final int getNumber() { return value; }

      @Deprecated
      public static Status forNumberCompat(int value) {
        return forNumber(value);
      }

      public static Status forNumber(int value) {
        switch (value) {
          case 1: return UNKNOWN;
          case 2: return READY;
          case 3: return NOT_INSERTED;
          case 4: return PIN_REQUIRED;
          case 5: return NOT_READY;
          case 6: return FAILURE;
          case 7: return BUSY;
          case 8: return WRONG;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<Status>
      internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
              Status> internalValueMap =
              new Internal.EnumLiteMap<Status>() {
                public Status findValueByNumber(int number) {
                  return Status.forNumber(number);
                }
              };

      public static Internal.EnumVerifier
      getVerifier() {
        return StatusVerifier.INSTANCE;
      }

      private static final class StatusVerifier implements
              Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new StatusVerifier();
        @Override
        public boolean isInRange(int number) {
          return Status.forNumber(number) != null;
        }
      };

      private final int value;

      private Status(int value) {
        this.value = value;
      }

    }

    private int bitField0_;

    public static final int SIMCARDSTATUS_FIELD_NUMBER = 1;
    private int simCardStatus_;

    public Status getSimCardStatus() {
      Status result = Status.forNumber(simCardStatus_);
      return result == null ? Status.UNKNOWN : result;
    }

    private void setSimCardStatus(Status value) {
      simCardStatus_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }

    public boolean hasSimCardStatus() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    private void clearSimCardStatus() {
      bitField0_ &= ~0x00000001;
      simCardStatus_ = 1;
    }

    public static SimCardStatus getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SimCardStatus prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SimCardStatus parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SimCardStatus parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SimCardStatus parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SimCardStatus parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SimCardStatus parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SimCardStatus parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SimCardStatus parseFrom(
            InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SimCardStatus parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SimCardStatus parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SimCardStatus parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SimCardStatus parseFrom(CodedInputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SimCardStatus parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<SimCardStatus> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SimCardStatus, Builder> implements
            SimCardStatusOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasSimCardStatus() {
        return instance.hasSimCardStatus();
      }
      public Status getSimCardStatus() {
        return instance.getSimCardStatus();
      }
      public Builder setSimCardStatus(Status value) {
        copyOnWrite();
        instance.setSimCardStatus(value);
        return this;
      }
      public Builder clearSimCardStatus() {
        copyOnWrite();
        instance.clearSimCardStatus();
        return this;
      }

    }
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SimCardStatus();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[]{
                  "bitField0_",
                  "simCardStatus_",
                  Status.getVerifier(),
          };
          String info =
                  "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000";
          return newMessageInfo(
                  DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<SimCardStatus> parser = PARSER;
          if (parser == null) {
            synchronized (SimCardStatus.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser =
                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return memoizedIsInitialized;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          byte isInitialized = (byte) (arg0 == null ? 0 : 1);
          memoizedIsInitialized = isInitialized;
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final SimCardStatus DEFAULT_INSTANCE;
    static {
      SimCardStatus defaultInstance = new SimCardStatus();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
              SimCardStatus.class, defaultInstance);
    }

    private static volatile Parser<SimCardStatus> PARSER;

    private byte memoizedIsInitialized = 2;
  }

  public interface SimCardEmptyOrBuilder extends
          MessageLiteOrBuilder {

  }

  public static final class SimCardEmpty extends
          GeneratedMessageLite<
                  SimCardEmpty, SimCardEmpty.Builder> implements
          SimCardEmptyOrBuilder {
    private SimCardEmpty() {
    }


    public static SimCardEmpty getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SimCardEmpty prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SimCardEmpty parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SimCardEmpty parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SimCardEmpty parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SimCardEmpty parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SimCardEmpty parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SimCardEmpty parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SimCardEmpty parseFrom(
            InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SimCardEmpty parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SimCardEmpty parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SimCardEmpty parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SimCardEmpty parseFrom(CodedInputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SimCardEmpty parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<SimCardEmpty> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SimCardEmpty, Builder> implements
            SimCardEmptyOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


    }
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SimCardEmpty();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info =
                  "\u0001\u0000";
          return newMessageInfo(
                  DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<SimCardEmpty> parser = PARSER;
          if (parser == null) {
            synchronized (SimCardEmpty.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser =
                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final SimCardEmpty DEFAULT_INSTANCE;
    static {
      SimCardEmpty defaultInstance = new SimCardEmpty();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
              SimCardEmpty.class, defaultInstance);
    }

    private static volatile Parser<SimCardEmpty> PARSER;
  }


}
