package com.talsanex.ble.canBus;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CanBusMessages {
  private CanBusMessages() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface CanBusStateOrBuilder extends MessageLiteOrBuilder {

    boolean hasCanBus();
    CanBusMessages.CanBusState.CanBusConnection getCanBus();
  }
  public static final class CanBusState extends
      GeneratedMessageLite<
          CanBusMessages.CanBusState, CanBusMessages.CanBusState.CanBusStateBuilder> implements
      CanBusStateOrBuilder {
    private CanBusState() {
    }
    public interface CanBusConnectionOrBuilder extends MessageLiteOrBuilder {

      boolean hasConnectionStatus();
      CanBusMessages.CanBusState.CanBusConnection.ConnectionStatus getConnectionStatus();
    }
    public static final class CanBusConnection extends
        GeneratedMessageLite<
            CanBusMessages.CanBusState.CanBusConnection, CanBusMessages.CanBusState.CanBusConnection.CanBusConnectionBuilder> implements
        CanBusConnectionOrBuilder {
      private CanBusConnection() {
      }
      public enum ConnectionStatus implements Internal.EnumLite {
        UNKNOWN(1),
        FAILED(2),
        CAN_CONNECTED(3),
        OBD_CONNECTED(4),
        ;

        public static final int UNKNOWN_VALUE = 1;
        public static final int FAILED_VALUE = 2;
        public static final int CAN_CONNECTED_VALUE = 3;
        public static final int OBD_CONNECTED_VALUE = 4;


        @Override
        public final int getNumber() {
          return value;
        }

        @Deprecated
        public static ConnectionStatus valueOf(int value) {
          return forNumber(value);
        }

        public static ConnectionStatus forNumber(int value) {
          return switch (value) {
            case 1 -> UNKNOWN;
            case 2 -> FAILED;
            case 3 -> CAN_CONNECTED;
            case 4 -> OBD_CONNECTED;
            default -> null;
          };
        }

        public static Internal.EnumLiteMap<ConnectionStatus>
        internalGetValueMap() {
          return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
            ConnectionStatus> internalValueMap =
                new Internal.EnumLiteMap<ConnectionStatus>() {
                  @Override
                  public ConnectionStatus findValueByNumber(int number) {
                    return ConnectionStatus.forNumber(number);
                  }
                };

        public static Internal.EnumVerifier internalGetVerifier() {
          return ConnectionStatusVerifier.INSTANCE;
        }

        private static final class ConnectionStatusVerifier implements Internal.EnumVerifier {
          static final Internal.EnumVerifier INSTANCE = new ConnectionStatusVerifier();
          @Override
          public boolean isInRange(int number) {
            return ConnectionStatus.forNumber(number) != null;
          }
        };

        private final int value;
        private ConnectionStatus(int value) {
          this.value = value;
        }
      }

      private int bitField0_;
      private byte memoizedIsInitialized = 2;
      public static final int CONNECTIONSTATUS_FIELD_NUMBER = 1;
      // Defaults to UNKNOWN
      private int connectionStatus_ = 1;
      

  @Override
  public boolean hasConnectionStatus() {
    return (bitField0_ & 0x00000001) != 0;
  }
      @Override
      public ConnectionStatus getConnectionStatus() {
        ConnectionStatus result = ConnectionStatus.forNumber(connectionStatus_);
        return result == null ? ConnectionStatus.UNKNOWN : result;
      }
      private void setConnectionStatus(
          ConnectionStatus value) {
        connectionStatus_ = value.getNumber();
        bitField0_ |= 0x00000001;
      }
      private void clearConnectionStatus() {
        bitField0_ = (bitField0_ & ~0x00000001);
        connectionStatus_ = 1;
      }

      public static CanBusMessages.CanBusState.CanBusConnection parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static CanBusMessages.CanBusState.CanBusConnection parseFrom(
          java.nio.ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static CanBusMessages.CanBusState.CanBusConnection parseFrom(
          ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static CanBusMessages.CanBusState.CanBusConnection parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static CanBusMessages.CanBusState.CanBusConnection parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static CanBusMessages.CanBusState.CanBusConnection parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static CanBusMessages.CanBusState.CanBusConnection parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static CanBusMessages.CanBusState.CanBusConnection parseFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static CanBusMessages.CanBusState.CanBusConnection parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input);
      }
      public static CanBusMessages.CanBusState.CanBusConnection parseDelimitedFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static CanBusMessages.CanBusState.CanBusConnection parseFrom(
          CodedInputStream input)
          throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static CanBusMessages.CanBusState.CanBusConnection parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static CanBusMessages.CanBusState.CanBusConnection.CanBusConnectionBuilder newBuilder() {
        return (CanBusMessages.CanBusState.CanBusConnection.CanBusConnectionBuilder) DEFAULT_INSTANCE.createBuilder();
      }
      public static CanBusMessages.CanBusState.CanBusConnection.CanBusConnectionBuilder newBuilder(CanBusMessages.CanBusState.CanBusConnection prototype) {
        return (CanBusMessages.CanBusState.CanBusConnection.CanBusConnectionBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class CanBusConnectionBuilder extends
          GeneratedMessageLite.Builder<
              CanBusMessages.CanBusState.CanBusConnection, CanBusMessages.CanBusState.CanBusConnection.CanBusConnectionBuilder> implements
          CanBusConnectionOrBuilder {
        private CanBusConnectionBuilder() {
          super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasConnectionStatus() {
          return instance.hasConnectionStatus();
        }
        @Override
        public ConnectionStatus getConnectionStatus() {
          return instance.getConnectionStatus();
        }
        public CanBusMessages.CanBusState.CanBusConnection.CanBusConnectionBuilder setConnectionStatus(ConnectionStatus value) {
          copyOnWrite();
          ((CanBusConnection) instance).setConnectionStatus(value);
          return this;
        }
        public CanBusMessages.CanBusState.CanBusConnection.CanBusConnectionBuilder clearConnectionStatus() {
          copyOnWrite();
          ((CanBusConnection) instance).clearConnectionStatus();
          return this;
        }}

      @Override
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new CanBusMessages.CanBusState.CanBusConnection();
          }
          case NEW_BUILDER: {
            return new CanBusMessages.CanBusState.CanBusConnection.CanBusConnectionBuilder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitField0_",
                "connectionStatus_",
                ConnectionStatus.internalGetVerifier(),
              };
              String info =
                  "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000";
              return GeneratedMessageLite.newMessageInfo(
                  DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<CanBusMessages.CanBusState.CanBusConnection> parser = PARSER;
            if (parser == null) {
              synchronized (CanBusMessages.CanBusState.CanBusConnection.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<CanBusMessages.CanBusState.CanBusConnection>(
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


      private static final CanBusMessages.CanBusState.CanBusConnection DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new CanBusConnection();
        GeneratedMessageLite.registerDefaultInstance(
          CanBusConnection.class, DEFAULT_INSTANCE);
      }
      public static CanBusMessages.CanBusState.CanBusConnection getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<CanBusConnection> PARSER;

      public static Parser<CanBusConnection> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int CANBUS0_FIELD_NUMBER = 1;
    private CanBusConnection canBus0_;
    
    @Override
    public boolean hasCanBus() {
      return (bitField0_ & 0x00000001) != 0;
    }
    @Override
    public CanBusConnection getCanBus() {
      return canBus0_ == null ? CanBusConnection.getDefaultInstance() : canBus0_;
    }
    private void setCanBus(CanBusConnection value) {
      value.getClass();
      canBus0_ = value;
      bitField0_ |= 0x00000001;
    }
    private void clearCanBus() {
      canBus0_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }
    private void mergeCanBus(CanBusConnection value) {
      value.getClass();
      if (canBus0_ != null &&
          canBus0_ != CanBusConnection.getDefaultInstance()) {
        canBus0_ =
            CanBusConnection.newBuilder(canBus0_).mergeFrom(value).buildPartial();
      } else {
        canBus0_ = value;
      }
      bitField0_ |= 0x00000001;
    }

    public static CanBusMessages.CanBusState parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CanBusMessages.CanBusState parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CanBusMessages.CanBusState parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CanBusMessages.CanBusState parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CanBusMessages.CanBusState parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CanBusMessages.CanBusState parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CanBusMessages.CanBusState parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CanBusMessages.CanBusState parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CanBusMessages.CanBusState parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CanBusMessages.CanBusState parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CanBusMessages.CanBusState parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CanBusMessages.CanBusState parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CanBusMessages.CanBusState.CanBusStateBuilder newBuilder() {
      return (CanBusMessages.CanBusState.CanBusStateBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static CanBusMessages.CanBusState.CanBusStateBuilder newBuilder(CanBusMessages.CanBusState prototype) {
      return (CanBusMessages.CanBusState.CanBusStateBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class CanBusStateBuilder extends
        GeneratedMessageLite.Builder<
            CanBusMessages.CanBusState, CanBusMessages.CanBusState.CanBusStateBuilder> implements
        CanBusStateOrBuilder {
      private CanBusStateBuilder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasCanBus() {
        return instance.hasCanBus();
      }
      @Override
      public CanBusConnection getCanBus() {
        return instance.getCanBus();
      }
      public CanBusMessages.CanBusState.CanBusStateBuilder setCanBus(CanBusConnection value) {
        copyOnWrite();
        ((CanBusMessages.CanBusState) instance).setCanBus(value);
        return this;
      }
      public CanBusMessages.CanBusState.CanBusStateBuilder setCanBus(
          CanBusConnection.CanBusConnectionBuilder builderForValue) {
        copyOnWrite();
        ((CanBusMessages.CanBusState) instance).setCanBus(builderForValue.build());
        return this;
      }
      public CanBusMessages.CanBusState.CanBusStateBuilder mergeCanBus(CanBusConnection value) {
        copyOnWrite();
        ((CanBusMessages.CanBusState) instance).mergeCanBus(value);
        return this;
      }
      public CanBusMessages.CanBusState.CanBusStateBuilder clearCanBus() {
        copyOnWrite();
        ((CanBusMessages.CanBusState) instance).clearCanBus();
        return this;
      }}

    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CanBusMessages.CanBusState();
        }
        case NEW_BUILDER: {
          return new CanBusMessages.CanBusState.CanBusStateBuilder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "canBus0_",
            };
            String info =
                "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
            return GeneratedMessageLite.newMessageInfo(
                DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<CanBusMessages.CanBusState> parser = PARSER;
          if (parser == null) {
            synchronized (CanBusMessages.CanBusState.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<CanBusMessages.CanBusState>(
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


    private static final CanBusMessages.CanBusState DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CanBusState();
      GeneratedMessageLite.registerDefaultInstance(
        CanBusState.class, DEFAULT_INSTANCE);
    }
    public static CanBusMessages.CanBusState getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CanBusState> PARSER;

    public static Parser<CanBusState> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface EmptyMessageOrBuilder extends MessageLiteOrBuilder {
  }
  public static final class EmptyMessage extends
      GeneratedMessageLite<
          CanBusMessages.EmptyMessage, CanBusMessages.EmptyMessage.EmptyMessageBuilder> implements
      EmptyMessageOrBuilder {
    private EmptyMessage() {
    }

    public static CanBusMessages.EmptyMessage parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CanBusMessages.EmptyMessage parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CanBusMessages.EmptyMessage parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CanBusMessages.EmptyMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CanBusMessages.EmptyMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CanBusMessages.EmptyMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CanBusMessages.EmptyMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CanBusMessages.EmptyMessage parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CanBusMessages.EmptyMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CanBusMessages.EmptyMessage parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CanBusMessages.EmptyMessage parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CanBusMessages.EmptyMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CanBusMessages.EmptyMessage.EmptyMessageBuilder newBuilder() {
      return (CanBusMessages.EmptyMessage.EmptyMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static CanBusMessages.EmptyMessage.EmptyMessageBuilder newBuilder(CanBusMessages.EmptyMessage prototype) {
      return (CanBusMessages.EmptyMessage.EmptyMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class EmptyMessageBuilder extends
        GeneratedMessageLite.Builder<
            CanBusMessages.EmptyMessage, CanBusMessages.EmptyMessage.EmptyMessageBuilder> implements
        EmptyMessageOrBuilder {
      private EmptyMessageBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CanBusMessages.EmptyMessage();
        }
        case NEW_BUILDER: {
          return new CanBusMessages.EmptyMessage.EmptyMessageBuilder();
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
          Parser<CanBusMessages.EmptyMessage> parser = PARSER;
          if (parser == null) {
            synchronized (CanBusMessages.EmptyMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<CanBusMessages.EmptyMessage>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          // No fields, so always initialized
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final CanBusMessages.EmptyMessage DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new EmptyMessage();
      GeneratedMessageLite.registerDefaultInstance(
        EmptyMessage.class, DEFAULT_INSTANCE);
    }
    public static CanBusMessages.EmptyMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<EmptyMessage> PARSER;

    public static Parser<EmptyMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
