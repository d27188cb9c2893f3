package com.talsanex.ble.doors;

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

public final class BleDoorProtos {
  private BleDoorProtos() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public static final class EmptyRequest extends
      GeneratedMessageLite<
          EmptyRequest, EmptyRequest.Builder> implements
      EmptyRequestOrBuilder {
    private EmptyRequest() {
    }
    private static final EmptyRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new EmptyRequest();
      GeneratedMessageLite.registerDefaultInstance(
          EmptyRequest.class, DEFAULT_INSTANCE);
    }
    public static EmptyRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    private static volatile Parser<EmptyRequest> PARSER;
    public static EmptyRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EmptyRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EmptyRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EmptyRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EmptyRequest parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EmptyRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EmptyRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EmptyRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EmptyRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EmptyRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EmptyRequest parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EmptyRequest parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(EmptyRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            EmptyRequest, Builder> implements
        EmptyRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

    }

    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info =
            "\u0001\u0000";
          return GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
        }
        case GET_PARSER: {
          Parser<EmptyRequest> parser = PARSER;
          if (parser == null) {
            synchronized (EmptyRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<EmptyRequest>(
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
        case NEW_MUTABLE_INSTANCE: {
          return new EmptyRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
      }
      throw new UnsupportedOperationException();
    }

    public static Parser<EmptyRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  public interface EmptyRequestOrBuilder extends
      MessageLiteOrBuilder {

  }

  public static final class PulseSettings extends
      GeneratedMessageLite<
          PulseSettings, PulseSettings.Builder> implements
      PulseSettingsOrBuilder {
    private PulseSettings() {
    }
    private int bitField0_;
    public static final int SWITCHCOMMANDS_FIELD_NUMBER = 1;
    private boolean switchCommands_;
    @Override
    public boolean hasSwitchCommands() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public boolean getSwitchCommands() {
      return switchCommands_;
    }
    private void setSwitchCommands(boolean value) {
      bitField0_ |= 0x00000001;
      switchCommands_ = value;
    }
    private void clearSwitchCommands() {
      bitField0_ = (bitField0_ & ~0x00000001);
      switchCommands_ = false;
    }

    public static final int PULSEDURATION_FIELD_NUMBER = 2;
    private int pulseDuration_;
    @Override
    public boolean hasPulseDuration() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public int getPulseDuration() {
      return pulseDuration_;
    }
    private void setPulseDuration(int value) {
      bitField0_ |= 0x00000002;
      pulseDuration_ = value;
    }
    private void clearPulseDuration() {
      bitField0_ = (bitField0_ & ~0x00000002);
      pulseDuration_ = 0;
    }

    private static final PulseSettings DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PulseSettings();
      GeneratedMessageLite.registerDefaultInstance(
          PulseSettings.class, DEFAULT_INSTANCE);
    }
    public static PulseSettings getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    private static volatile Parser<PulseSettings> PARSER;
    public static PulseSettings parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PulseSettings parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PulseSettings parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PulseSettings parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PulseSettings parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PulseSettings parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PulseSettings parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PulseSettings parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PulseSettings parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PulseSettings parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PulseSettings parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PulseSettings parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PulseSettings prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            PulseSettings, Builder> implements
        PulseSettingsOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasSwitchCommands() {
        return instance.hasSwitchCommands();
      }
      @Override
      public boolean getSwitchCommands() {
        return instance.getSwitchCommands();
      }
      public Builder setSwitchCommands(boolean value) {
        copyOnWrite();
        ((PulseSettings) instance).setSwitchCommands(value);
        return this;
      }
      public Builder clearSwitchCommands() {
        copyOnWrite();
        ((PulseSettings) instance).clearSwitchCommands();
        return this;
      }

      @Override
      public boolean hasPulseDuration() {
        return instance.hasPulseDuration();
      }
      @Override
      public int getPulseDuration() {
        return instance.getPulseDuration();
      }
      public Builder setPulseDuration(int value) {
        copyOnWrite();
        ((PulseSettings) instance).setPulseDuration(value);
        return this;
      }
      public Builder clearPulseDuration() {
        copyOnWrite();
        ((PulseSettings) instance).clearPulseDuration();
        return this;
      }

    }

    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "switchCommands_",
            "pulseDuration_",
          };
          String info =
            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002" + "\u100b\u0001";
          return GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
        }
        case GET_PARSER: {
          Parser<PulseSettings> parser = PARSER;
          if (parser == null) {
            synchronized (PulseSettings.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PulseSettings>(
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
        case NEW_MUTABLE_INSTANCE: {
          return new PulseSettings();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
      }
      throw new UnsupportedOperationException();
    }

    public static Parser<PulseSettings> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  public interface PulseSettingsOrBuilder extends
      MessageLiteOrBuilder {
    /**
     * @return Whether the switchCommands field is set.
     */
    boolean hasSwitchCommands();
    /**
     * @return The switchCommands.
     */
    boolean getSwitchCommands();

    /**
     * @return Whether the pulseDuration field is set.
     */
    boolean hasPulseDuration();
    /**
     * @return The pulseDuration.
     */
    int getPulseDuration();
  }

  public static final class StatusRequest extends
      GeneratedMessageLite<
          StatusRequest, StatusRequest.Builder> implements
      StatusRequestOrBuilder {
    private StatusRequest() {
    }
    private static final StatusRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new StatusRequest();
      GeneratedMessageLite.registerDefaultInstance(
          StatusRequest.class, DEFAULT_INSTANCE);
    }
    public static StatusRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    private static volatile Parser<StatusRequest> PARSER;
    public static StatusRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static StatusRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StatusRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static StatusRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StatusRequest parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static StatusRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StatusRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static StatusRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StatusRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static StatusRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StatusRequest parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static StatusRequest parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(StatusRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            StatusRequest, Builder> implements
        StatusRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

    }

    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = null;
          String info =
            "\u0001\u0000";
          return GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
        }
        case GET_PARSER: {
          Parser<StatusRequest> parser = PARSER;
          if (parser == null) {
            synchronized (StatusRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<StatusRequest>(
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
        case NEW_MUTABLE_INSTANCE: {
          return new StatusRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
      }
      throw new UnsupportedOperationException();
    }

    public static Parser<StatusRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  public interface StatusRequestOrBuilder extends
      MessageLiteOrBuilder {

  }

  public static final class LockState extends
      GeneratedMessageLite<
          LockState, LockState.Builder> implements
      LockStateOrBuilder {
    private LockState() {
    }
    private int bitField0_;
    public static final int LOCKED_FIELD_NUMBER = 1;
    private boolean locked_;
    @Override
    public boolean hasLocked() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public boolean getLocked() {
      return locked_;
    }
    private void setLocked(boolean value) {
      bitField0_ |= 0x00000001;
      locked_ = value;
    }
    private void clearLocked() {
      bitField0_ = (bitField0_ & ~0x00000001);
      locked_ = false;
    }

    private byte memoizedIsInitialized = 2;
    private static final LockState DEFAULT_INSTANCE;
    static {
      LockState m = new LockState();
      DEFAULT_INSTANCE = m;
      GeneratedMessageLite.registerDefaultInstance(
          LockState.class, m);
    }
    public static LockState getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    private static volatile Parser<LockState> PARSER;
    public static LockState parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LockState parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LockState parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LockState parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LockState parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LockState parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LockState parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LockState parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LockState parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LockState parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LockState parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LockState parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LockState prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            LockState, Builder> implements
        LockStateOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasLocked() {
        return instance.hasLocked();
      }
      @Override
      public boolean getLocked() {
        return instance.getLocked();
      }
      public Builder setLocked(boolean value) {
        copyOnWrite();
        ((LockState) instance).setLocked(value);
        return this;
      }
      public Builder clearLocked() {
        copyOnWrite();
        ((LockState) instance).clearLocked();
        return this;
      }

    }

    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "locked_",
          };
          String info =
            "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000";
          return GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
        }
        case GET_PARSER: {
          Parser<LockState> parser = PARSER;
          if (parser == null) {
            synchronized (LockState.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<LockState>(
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
        case NEW_MUTABLE_INSTANCE: {
          return new LockState();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
      }
      throw new UnsupportedOperationException();
    }

    public static Parser<LockState> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  public interface LockStateOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * @return Whether the locked field is set.
     */
    boolean hasLocked();
    /**
     * @return The locked.
     */
    boolean getLocked();
  }

  public static final class LockCommand extends
      GeneratedMessageLite<
          LockCommand, LockCommand.Builder> implements
      LockCommandOrBuilder {
    private LockCommand() {
    }
    private int bitField0_;
    public static final int LOCKED_FIELD_NUMBER = 1;
    private boolean locked_;
    @Override
    public boolean hasLocked() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public boolean getLocked() {
      return locked_;
    }
    private void setLocked(boolean value) {
      bitField0_ |= 0x00000001;
      locked_ = value;
    }
    private void clearLocked() {
      bitField0_ = (bitField0_ & ~0x00000001);
      locked_ = false;
    }

    private byte memoizedIsInitialized = 2;
    private static final LockCommand DEFAULT_INSTANCE;
    static {
      LockCommand m = new LockCommand();
      DEFAULT_INSTANCE = m;
      GeneratedMessageLite.registerDefaultInstance(
          LockCommand.class, m);
    }
    public static LockCommand getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    private static volatile Parser<LockCommand> PARSER;
    public static LockCommand parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LockCommand parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LockCommand parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LockCommand parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LockCommand parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LockCommand parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LockCommand parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LockCommand parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LockCommand parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LockCommand parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LockCommand parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LockCommand parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LockCommand prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            LockCommand, Builder> implements
        LockCommandOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasLocked() {
        return instance.hasLocked();
      }
      @Override
      public boolean getLocked() {
        return instance.getLocked();
      }
      public Builder setLocked(boolean value) {
        copyOnWrite();
        ((LockCommand) instance).setLocked(value);
        return this;
      }
      public Builder clearLocked() {
        copyOnWrite();
        ((LockCommand) instance).clearLocked();
        return this;
      }

    }

    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "locked_",
          };
          String info =
            "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000";
          return GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
        }
        case GET_PARSER: {
          Parser<LockCommand> parser = PARSER;
          if (parser == null) {
            synchronized (LockCommand.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<LockCommand>(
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
        case NEW_MUTABLE_INSTANCE: {
          return new LockCommand();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
      }
      throw new UnsupportedOperationException();
    }

    public static Parser<LockCommand> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  public interface LockCommandOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * @return Whether the locked field is set.
     */
    boolean hasLocked();
    /**
     * @return The locked.
     */
    boolean getLocked();
  }

}
