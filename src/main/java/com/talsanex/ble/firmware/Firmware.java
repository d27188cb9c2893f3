package com.talsanex.ble.firmware;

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

public final class Firmware {
  private Firmware() {
  }
  public static void validate(ExtensionRegistryLite registry) {
  }
  public static final class FirmwareVersion extends
      GeneratedMessageLite<
          FirmwareVersion, FirmwareVersion.Builder> implements
      FirmwareVersionOrBuilder {
    private FirmwareVersion() {
      firmwareVersion_ = "";
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int FIRMWAREVERSION_FIELD_NUMBER = 1;
    private String firmwareVersion_;
    /**
     * <code>optional string firmwareVersion = 1;</code>
     * @return Whether the firmwareVersion field is set.
     */
    public boolean hasFirmwareVersion() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string firmwareVersion = 1;</code>
     * @return The firmwareVersion.
     */
    public String getFirmwareVersion() {
      return firmwareVersion_;
    }
    /**
     * <code>optional string firmwareVersion = 1;</code>
     * @return The bytes for firmwareVersion.
     */
    public ByteString
        getFirmwareVersionBytes() {
      return ByteString.copyFromUtf8(firmwareVersion_);
    }
    /**
     * <code>optional string firmwareVersion = 1;</code>
     * @param value The firmwareVersion to set.
     */
    private void setFirmwareVersion(
        String value) {
      value.getClass();
      bitField0_ |= 0x00000001;
      firmwareVersion_ = value;
    }
    /**
     * <code>optional string firmwareVersion = 1;</code>
     */
    private void clearFirmwareVersion() {
      bitField0_ = (bitField0_ & ~0x00000001);
      firmwareVersion_ = getDefaultInstance().getFirmwareVersion();
    }
    /**
     * <code>optional string firmwareVersion = 1;</code>
     * @param value The bytes for firmwareVersion to set.
     */
    private void setFirmwareVersionBytes(
        ByteString value) {
      firmwareVersion_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static FirmwareVersion parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FirmwareVersion parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FirmwareVersion parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FirmwareVersion parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FirmwareVersion parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FirmwareVersion parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FirmwareVersion parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FirmwareVersion parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FirmwareVersion parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FirmwareVersion parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FirmwareVersion parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FirmwareVersion parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(FirmwareVersion prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            FirmwareVersion, Builder> implements
        FirmwareVersionOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string firmwareVersion = 1;</code>
       * @return Whether the firmwareVersion field is set.
       */
      @Override
      public boolean hasFirmwareVersion() {
        return instance.hasFirmwareVersion();
      }
      /**
       * <code>optional string firmwareVersion = 1;</code>
       * @return The firmwareVersion.
       */
      @Override
      public String getFirmwareVersion() {
        return instance.getFirmwareVersion();
      }
      /**
       * <code>optional string firmwareVersion = 1;</code>
       * @return The bytes for firmwareVersion.
       */
      @Override
      public ByteString
          getFirmwareVersionBytes() {
        return instance.getFirmwareVersionBytes();
      }
      /**
       * <code>optional string firmwareVersion = 1;</code>
       * @param value The firmwareVersion to set.
       * @return This builder for chaining.
       */
      public Builder setFirmwareVersion(
          String value) {
        copyOnWrite();
        ((FirmwareVersion) instance)
            .setFirmwareVersion(value);
        return this;
      }
      /**
       * <code>optional string firmwareVersion = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearFirmwareVersion() {
        copyOnWrite();
        ((FirmwareVersion) instance)
            .clearFirmwareVersion();
        return this;
      }
      /**
       * <code>optional string firmwareVersion = 1;</code>
       * @param value The bytes for firmwareVersion to set.
       * @return This builder for chaining.
       */
      public Builder setFirmwareVersionBytes(
          ByteString value) {
        copyOnWrite();
        ((FirmwareVersion) instance)
            .setFirmwareVersionBytes(value);
        return this;
      }
    }
    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new FirmwareVersion();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "firmwareVersion_",
            };
            String info =
                "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000";
            return GeneratedMessageLite.newMessageInfo(
                DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<FirmwareVersion> parser = PARSER;
          if (parser == null) {
            synchronized (FirmwareVersion.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<FirmwareVersion>(
                        DEFAULT_INSTANCE);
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


    private static final FirmwareVersion DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new FirmwareVersion();
      GeneratedMessageLite.registerDefaultInstance(
          FirmwareVersion.class, DEFAULT_INSTANCE);
    }
    public static FirmwareVersion getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<FirmwareVersion> PARSER;
    public static Parser<FirmwareVersion> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface FirmwareVersionOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional string firmwareVersion = 1;</code>
     * @return Whether the firmwareVersion field is set.
     */
    boolean hasFirmwareVersion();
    /**
     * <code>optional string firmwareVersion = 1;</code>
     * @return The firmwareVersion.
     */
    String getFirmwareVersion();
    /**
     * <code>optional string firmwareVersion = 1;</code>
     * @return The bytes for firmwareVersion.
     */
    ByteString
        getFirmwareVersionBytes();
  }
  public static final class Empty extends
      GeneratedMessageLite<
          Empty, Empty.Builder> implements
      EmptyOrBuilder {
    private Empty() {
    }
    public static Empty parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Empty parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Empty parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Empty parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Empty parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Empty parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Empty parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Empty parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Empty parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Empty parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Empty parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Empty parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Empty prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            Empty, Builder> implements
        EmptyOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Empty();
        }
        case NEW_BUILDER: {
          return new Builder();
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
          Parser<Empty> parser = PARSER;
          if (parser == null) {
            synchronized (Empty.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<Empty>(
                        DEFAULT_INSTANCE);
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


    private static final Empty DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Empty();
      GeneratedMessageLite.registerDefaultInstance(
          Empty.class, DEFAULT_INSTANCE);
    }
    public static Empty getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Empty> PARSER;
    public static Parser<Empty> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface EmptyOrBuilder extends
      MessageLiteOrBuilder {
  }
  public static final class FactoryReset extends
      GeneratedMessageLite<
          FactoryReset, FactoryReset.Builder> implements
      FactoryResetOrBuilder {
    private FactoryReset() {
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int FACTORYRESET_FIELD_NUMBER = 1;
    private boolean factoryReset_;
    /**
     * <code>optional bool factoryReset = 1;</code>
     * @return Whether the factoryReset field is set.
     */
    public boolean hasFactoryReset() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional bool factoryReset = 1;</code>
     * @return The factoryReset.
     */
    public boolean getFactoryReset() {
      return factoryReset_;
    }
    /**
     * <code>optional bool factoryReset = 1;</code>
     * @param value The factoryReset to set.
     */
    private void setFactoryReset(boolean value) {
      bitField0_ |= 0x00000001;
      factoryReset_ = value;
    }
    /**
     * <code>optional bool factoryReset = 1;</code>
     */
    private void clearFactoryReset() {
      bitField0_ = (bitField0_ & ~0x00000001);
      factoryReset_ = false;
    }

    public static FactoryReset parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FactoryReset parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FactoryReset parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FactoryReset parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FactoryReset parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FactoryReset parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FactoryReset parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FactoryReset parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FactoryReset parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FactoryReset parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FactoryReset parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FactoryReset parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(FactoryReset prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            FactoryReset, Builder> implements
        FactoryResetOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional bool factoryReset = 1;</code>
       * @return Whether the factoryReset field is set.
       */
      @Override
      public boolean hasFactoryReset() {
        return instance.hasFactoryReset();
      }
      /**
       * <code>optional bool factoryReset = 1;</code>
       * @return The factoryReset.
       */
      @Override
      public boolean getFactoryReset() {
        return instance.getFactoryReset();
      }
      /**
       * <code>optional bool factoryReset = 1;</code>
       * @param value The factoryReset to set.
       * @return This builder for chaining.
       */
      public Builder setFactoryReset(boolean value) {
        copyOnWrite();
        ((FactoryReset) instance)
            .setFactoryReset(value);
        return this;
      }
      /**
       * <code>optional bool factoryReset = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearFactoryReset() {
        copyOnWrite();
        ((FactoryReset) instance)
            .clearFactoryReset();
        return this;
      }
    }
    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new FactoryReset();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "factoryReset_",
            };
            String info =
                "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000";
            return GeneratedMessageLite.newMessageInfo(
                DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<FactoryReset> parser = PARSER;
          if (parser == null) {
            synchronized (FactoryReset.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<FactoryReset>(
                        DEFAULT_INSTANCE);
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


    private static final FactoryReset DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new FactoryReset();
      GeneratedMessageLite.registerDefaultInstance(
          FactoryReset.class, DEFAULT_INSTANCE);
    }
    public static FactoryReset getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<FactoryReset> PARSER;
    public static Parser<FactoryReset> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface FactoryResetOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional bool factoryReset = 1;</code>
     * @return Whether the factoryReset field is set.
     */
    boolean hasFactoryReset();
    /**
     * <code>optional bool factoryReset = 1;</code>
     * @return The factoryReset.
     */
    boolean getFactoryReset();
  }

}
