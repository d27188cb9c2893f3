package com.talsanex.ble.gnss;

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

/** Protobuf-lite messages of the GNSS service. */
public final class GnssProto {
  private GnssProto() {}
  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  /** Request message without fields. */
  public  static final class GnssRequest extends GeneratedMessageLite<
      GnssRequest, GnssRequest.Builder> implements
      GnssRequestOrBuilder {
    private GnssRequest() {
    }

    public static GnssRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /** Builder of {@link GnssRequest}. */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
              GnssRequest, Builder> implements
        GnssRequestOrBuilder {
      // Construct using GnssProto.GnssRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GnssRequest();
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
          Parser<GnssRequest> parser = PARSER;
          if (parser == null) {
            synchronized (GnssRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<GnssRequest>(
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


    private static volatile Parser<GnssRequest> PARSER;
    private static final GnssRequest DEFAULT_INSTANCE;
    static {
      GnssRequest defaultInstance = new GnssRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        GnssRequest.class, defaultInstance);
    }

    public static GnssRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GnssRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GnssRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GnssRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }


    public static GnssRequest parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GnssRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GnssRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GnssRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GnssRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GnssRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GnssRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GnssRequest parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GnssRequest parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<GnssRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GnssRequestOrBuilder extends
      MessageLiteOrBuilder {
  }
  /** Status message with the antenna status and the number of satellites. */
  public  static final class GnssStatus extends GeneratedMessageLite<
      GnssStatus, GnssStatus.Builder> implements
      GnssStatusOrBuilder {
    private GnssStatus() {
    }
    /** Antenna in use by the GNSS receiver. */
    public enum AntennaStatus
        implements Internal.EnumLite {
      UNKNOWN(1),
      EXTERNAL(2),
      INTERNAL(3),
      ERROR(4),
      ;

      public static final int UNKNOWN_VALUE = 1;
      public static final int EXTERNAL_VALUE = 2;
      public static final int INTERNAL_VALUE = 3;
      public static final int ERROR_VALUE = 4;


      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static AntennaStatus valueOf(int value) {
        return forNumber(value);
      }

      public static AntennaStatus forNumber(int value) {
        switch (value) {
          case 1: return UNKNOWN;
          case 2: return EXTERNAL;
          case 3: return INTERNAL;
          case 4: return ERROR;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<AntennaStatus>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          AntennaStatus> internalValueMap =
            new Internal.EnumLiteMap<AntennaStatus>() {
              @Override
              public AntennaStatus findValueByNumber(int number) {
                return AntennaStatus.forNumber(number);
              }
            };

      public static Internal.EnumVerifier
          internalGetVerifier() {
        return AntennaStatusVerifier.INSTANCE;
      }

      private static final class AntennaStatusVerifier implements
           Internal.EnumVerifier {
              static final Internal.EnumVerifier INSTANCE = new AntennaStatusVerifier();
              @Override
              public boolean isInRange(int number) {
                return AntennaStatus.forNumber(number) != null;
              }
            };

      private final int value;

      private AntennaStatus(int value) {
        this.value = value;
      }
    }

    public static final int ANTENNASTATUS_FIELD_NUMBER = 1;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private int antennaStatus_ = 1;
    @Override
    public boolean hasAntennaStatus() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public AntennaStatus getAntennaStatus() {
      AntennaStatus result = AntennaStatus.forNumber(antennaStatus_);
      return result == null ? AntennaStatus.UNKNOWN : result;
    }
    private void setAntennaStatus(AntennaStatus value) {
      antennaStatus_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    private void clearAntennaStatus() {
      bitField0_ = (bitField0_ & ~0x00000001);
      antennaStatus_ = 1;
    }

    public static final int NBSATELLITES_FIELD_NUMBER = 2;
    private int nbSatellites_;
    @Override
    public int getNbSatellites() {
      return nbSatellites_;
    }
    @Override
    public boolean hasNbSatellites() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    private void setNbSatellites(int value) {
      bitField0_ |= 0x00000002;
      nbSatellites_ = value;
    }
    private void clearNbSatellites() {
      bitField0_ = (bitField0_ & ~0x00000002);
      nbSatellites_ = 0;
    }


    public static GnssStatus getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /** Builder of {@link GnssStatus}. */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
              GnssStatus, Builder> implements
        GnssStatusOrBuilder {
      // Construct using GnssProto.GnssStatus.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasAntennaStatus() {
        return instance.hasAntennaStatus();
      }
      @Override
      public AntennaStatus getAntennaStatus() {
        return instance.getAntennaStatus();
      }
      public Builder setAntennaStatus(AntennaStatus value) {
        copyOnWrite();
        instance.setAntennaStatus(value);
        return this;
      }
      public Builder clearAntennaStatus() {
        copyOnWrite();
        instance.clearAntennaStatus();
        return this;
      }

      @Override
      public int getNbSatellites() {
        return instance.getNbSatellites();
      }
      @Override
      public boolean hasNbSatellites() {
        return instance.hasNbSatellites();
      }
      public Builder setNbSatellites(int value) {
        copyOnWrite();
        instance.setNbSatellites(value);
        return this;
      }
      public Builder clearNbSatellites() {
        copyOnWrite();
        instance.clearNbSatellites();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GnssStatus();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "antennaStatus_",
              AntennaStatus.internalGetVerifier(),
              "nbSatellites_",
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u180c\u0000\u0002" + "\u100b\u0001";
          return GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<GnssStatus> parser = PARSER;
          if (parser == null) {
            synchronized (GnssStatus.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<GnssStatus>(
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


    private static volatile Parser<GnssStatus> PARSER;
    private static final GnssStatus DEFAULT_INSTANCE;
    static {
      GnssStatus defaultInstance = new GnssStatus();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        GnssStatus.class, defaultInstance);
    }

    public static GnssStatus parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GnssStatus parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GnssStatus parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GnssStatus parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }


    public static GnssStatus parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GnssStatus parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GnssStatus parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GnssStatus parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GnssStatus parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GnssStatus parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GnssStatus prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GnssStatus parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GnssStatus parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<GnssStatus> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GnssStatusOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasAntennaStatus();
    GnssStatus.AntennaStatus getAntennaStatus();

    int getNbSatellites();
    boolean hasNbSatellites();
  }
}
