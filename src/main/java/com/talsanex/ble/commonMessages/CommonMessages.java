package com.talsanex.ble.commonMessages;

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

public final class CommonMessages {
  private CommonMessages() {
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static final class MileageReport extends GeneratedMessageLite<CommonMessages.MileageReport, CommonMessages.MileageReport.MileageReportBuilder> implements CommonMessages.MileageReportOrBuilder {
      public static final int MILEAGE_FIELD_NUMBER = 1;
      public static final int SOURCE_FIELD_NUMBER = 2;
      public static final int CALIBRATIONSOURCE_FIELD_NUMBER = 3;
      private static final CommonMessages.MileageReport DEFAULT_INSTANCE = new CommonMessages.MileageReport();
      private static volatile Parser<CommonMessages.MileageReport> PARSER;
      // presence bits: 1 = mileage, 2 = source, 4 = calibrationSource
      private int bitField0_;
      private int mileage_;
      private int source_;
      private int calibrationSource_;
      private byte memoizedIsInitialized = 2;

      private MileageReport() {
          this.source_ = CommonMessages.MileageReport.MileageSource.UNKNOWN.getNumber();
          this.calibrationSource_ = CommonMessages.MileageReport.CalibrationSource.UNKNOWN_SOURCE.getNumber();
      }

      private void setCalibrationSource(CommonMessages.MileageReport.CalibrationSource value) {
          this.calibrationSource_ = value.getNumber();
          this.bitField0_ |= 4;
      }

      private void setMileage(int value) {
          this.bitField0_ |= 1;
          this.mileage_ = value;
      }

      private void setSource(CommonMessages.MileageReport.MileageSource value) {
          this.source_ = value.getNumber();
          this.bitField0_ |= 2;
      }

      private void clearCalibrationSource() {
          this.bitField0_ &= -5;
          this.calibrationSource_ = CommonMessages.MileageReport.CalibrationSource.UNKNOWN_SOURCE.getNumber();
      }

      private void clearMileage() {
          this.bitField0_ &= -2;
          this.mileage_ = 0;
      }

      private void clearSource() {
          this.bitField0_ &= -3;
          this.source_ = CommonMessages.MileageReport.MileageSource.UNKNOWN.getNumber();
      }

      public static CommonMessages.MileageReport getDefaultInstance() {
          return DEFAULT_INSTANCE;
      }

      public static CommonMessages.MileageReport.MileageReportBuilder newBuilder() {
          return (CommonMessages.MileageReport.MileageReportBuilder) DEFAULT_INSTANCE.createBuilder();
      }

      public static CommonMessages.MileageReport.MileageReportBuilder newBuilderFrom(CommonMessages.MileageReport copyFrom) {
          return (CommonMessages.MileageReport.MileageReportBuilder) DEFAULT_INSTANCE.createBuilder(copyFrom);
      }

      public static CommonMessages.MileageReport parseFrom(InputStream input) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static CommonMessages.MileageReport parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static CommonMessages.MileageReport parseFrom(ByteString data) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static CommonMessages.MileageReport parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static CommonMessages.MileageReport parseFrom(CodedInputStream input) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static CommonMessages.MileageReport parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static CommonMessages.MileageReport parseDelimitedFrom(InputStream input) throws IOException {
          return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static CommonMessages.MileageReport parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static CommonMessages.MileageReport parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static CommonMessages.MileageReport parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static CommonMessages.MileageReport parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static CommonMessages.MileageReport parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Parser<CommonMessages.MileageReport> parser() {
          return DEFAULT_INSTANCE.getParserForType();
      }

      @Override
      public CommonMessages.MileageReport.CalibrationSource getCalibrationSource() {
          CommonMessages.MileageReport.CalibrationSource result = CommonMessages.MileageReport.CalibrationSource.forNumber(this.calibrationSource_);
          return result == null ? CommonMessages.MileageReport.CalibrationSource.UNKNOWN_SOURCE : result;
      }

      @Override
      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
          switch (method) {
              case NEW_MUTABLE_INSTANCE:
                  return new CommonMessages.MileageReport();
              case NEW_BUILDER:
                  return new CommonMessages.MileageReport.MileageReportBuilder();
              case BUILD_MESSAGE_INFO:
                  Object[] objects = new Object[]{"bitField0_", "mileage_", "source_", CommonMessages.MileageReport.MileageSource.internalGetVerifier(), "calibrationSource_", CommonMessages.MileageReport.CalibrationSource.internalGetVerifier()};
                  return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100b\u0000\u0002" + "\u180c\u0001\u0003\u180c\u0002", objects);
              case GET_DEFAULT_INSTANCE:
                  return DEFAULT_INSTANCE;
              case GET_PARSER:
                  Parser parser = PARSER;
                  if (parser == null) {
                      synchronized (CommonMessages.MileageReport.class) {
                          parser = PARSER;
                          if (parser == null) {
                              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                              PARSER = parser;
                          }
                      }
                  }

                  return parser;
              case GET_MEMOIZED_IS_INITIALIZED:
                  return this.memoizedIsInitialized;
              case SET_MEMOIZED_IS_INITIALIZED:
                  byte initialized = (byte) (arg0 == null ? 0 : 1);
                  this.memoizedIsInitialized = initialized;
                  return null;
              default:
                  throw new UnsupportedOperationException();
          }
      }

      @Override
      public boolean hasSource() {
          return (this.bitField0_ & 2) != 0;
      }

      @Override
      public boolean hasMileage() {
          return (this.bitField0_ & 1) != 0;
      }

      @Override
      public CommonMessages.MileageReport.MileageSource getSource() {
          CommonMessages.MileageReport.MileageSource result = CommonMessages.MileageReport.MileageSource.forNumber(this.source_);
          return result == null ? CommonMessages.MileageReport.MileageSource.UNKNOWN : result;
      }

      @Override
      public int getMileage() {
          return this.mileage_;
      }

      @Override
      public boolean hasCalibrationSource() {
          return (this.bitField0_ & 4) != 0;
      }

      static {
          GeneratedMessageLite.registerDefaultInstance(CommonMessages.MileageReport.class, DEFAULT_INSTANCE);
      }

      public static final class MileageReportBuilder extends GeneratedMessageLite.Builder<CommonMessages.MileageReport, CommonMessages.MileageReport.MileageReportBuilder> implements CommonMessages.MileageReportOrBuilder {
          @Override
          public CommonMessages.MileageReport.CalibrationSource getCalibrationSource() {
              return this.instance.getCalibrationSource();
          }

          @Override
          public boolean hasSource() {
              return this.instance.hasSource();
          }

          @Override
          public boolean hasMileage() {
              return this.instance.hasMileage();
          }

          @Override
          public CommonMessages.MileageReport.MileageSource getSource() {
              return this.instance.getSource();
          }

          @Override
          public int getMileage() {
              return this.instance.getMileage();
          }

          @Override
          public boolean hasCalibrationSource() {
              return this.instance.hasCalibrationSource();
          }

          public CommonMessages.MileageReport.MileageReportBuilder clearCalibrationSource() {
              this.copyOnWrite();
              ((CommonMessages.MileageReport) this.instance).clearCalibrationSource();
              return this;
          }

          public CommonMessages.MileageReport.MileageReportBuilder clearMileage() {
              this.copyOnWrite();
              ((CommonMessages.MileageReport) this.instance).clearMileage();
              return this;
          }

          public CommonMessages.MileageReport.MileageReportBuilder clearSource() {
              this.copyOnWrite();
              ((CommonMessages.MileageReport) this.instance).clearSource();
              return this;
          }

          public CommonMessages.MileageReport.MileageReportBuilder setCalibrationSource(CommonMessages.MileageReport.CalibrationSource value) {
              this.copyOnWrite();
              ((CommonMessages.MileageReport) this.instance).setCalibrationSource(value);
              return this;
          }

          public CommonMessages.MileageReport.MileageReportBuilder setMileage(int value) {
              this.copyOnWrite();
              ((CommonMessages.MileageReport) this.instance).setMileage(value);
              return this;
          }

          public CommonMessages.MileageReport.MileageReportBuilder setSource(CommonMessages.MileageReport.MileageSource value) {
              this.copyOnWrite();
              ((CommonMessages.MileageReport) this.instance).setSource(value);
              return this;
          }

          private MileageReportBuilder() {
              super(CommonMessages.MileageReport.DEFAULT_INSTANCE);
          }
      }

      public enum CalibrationSource implements Internal.EnumLite {
          UNKNOWN_SOURCE(1),
          INSTALLER(3);

          public static final int UNKNOWN_SOURCE_VALUE = 1;
          public static final int INSTALLER_VALUE = 3;
          private static final Internal.EnumLiteMap<CommonMessages.MileageReport.CalibrationSource> internalValueMap = new Internal.EnumLiteMap<CommonMessages.MileageReport.CalibrationSource>() {
              @Override
              public CommonMessages.MileageReport.CalibrationSource findValueByNumber(int value) {
                  return CommonMessages.MileageReport.CalibrationSource.forNumber(value);
              }
          };
          private final int value;

          @Deprecated
          public static CommonMessages.MileageReport.CalibrationSource forNumberLegacy(int value) {
              return forNumber(value);
          }

          public static CommonMessages.MileageReport.CalibrationSource forNumber(int value) {
              switch (value) {
                  case 1:
                      return UNKNOWN_SOURCE;
                  case 2:
                  default:
                      return null;
                  case 3:
                      return INSTALLER;
              }
          }

          public static Internal.EnumLiteMap<CommonMessages.MileageReport.CalibrationSource> internalGetValueMap() {
              return internalValueMap;
          }

          public static Internal.EnumVerifier internalGetVerifier() {
              return CommonMessages.MileageReport.CalibrationSource.CalibrationSourceVerifier.verifier;
          }

          @Override
          public final int getNumber() {
              return this.value;
          }

          private CalibrationSource(int value) {
              this.value = value;
          }

          private static final class CalibrationSourceVerifier implements Internal.EnumVerifier {
              static final Internal.EnumVerifier verifier = new CommonMessages.MileageReport.CalibrationSource.CalibrationSourceVerifier();

              @Override
              public boolean isInRange(int number) {
                  return CommonMessages.MileageReport.CalibrationSource.forNumber(number) != null;
              }
          }
      }

      public enum MileageSource implements Internal.EnumLite {
          UNKNOWN(1),
          GPS(2),
          OBD_VEHICLE_SPEED(3);

          public static final int UNKNOWN_VALUE = 1;
          public static final int GPS_VALUE = 2;
          public static final int OBD_VEHICLE_SPEED_VALUE = 3;
          private static final Internal.EnumLiteMap<CommonMessages.MileageReport.MileageSource> internalValueMap = new Internal.EnumLiteMap<CommonMessages.MileageReport.MileageSource>() {
              @Override
              public CommonMessages.MileageReport.MileageSource findValueByNumber(int value) {
                  return CommonMessages.MileageReport.MileageSource.forNumber(value);
              }
          };
          private final int value;

          @Deprecated
          public static CommonMessages.MileageReport.MileageSource forNumberLegacy(int value) {
              return forNumber(value);
          }

          public static CommonMessages.MileageReport.MileageSource forNumber(int value) {
              switch (value) {
                  case 1:
                      return UNKNOWN;
                  case 2:
                      return GPS;
                  case 3:
                      return OBD_VEHICLE_SPEED;
                  default:
                      return null;
              }
          }

          public static Internal.EnumLiteMap<CommonMessages.MileageReport.MileageSource> internalGetValueMap() {
              return internalValueMap;
          }

          public static Internal.EnumVerifier internalGetVerifier() {
              return CommonMessages.MileageReport.MileageSource.MileageSourceVerifier.verifier;
          }

          @Override
          public final int getNumber() {
              return this.value;
          }

          private MileageSource(int value) {
              this.value = value;
          }

          private static final class MileageSourceVerifier implements Internal.EnumVerifier {
              static final Internal.EnumVerifier verifier = new CommonMessages.MileageReport.MileageSource.MileageSourceVerifier();

              @Override
              public boolean isInRange(int number) {
                  return CommonMessages.MileageReport.MileageSource.forNumber(number) != null;
              }
          }
      }
  }

  public interface MileageReportOrBuilder extends MessageLiteOrBuilder {
      CommonMessages.MileageReport.CalibrationSource getCalibrationSource();

      boolean hasSource();

      boolean hasMileage();

      CommonMessages.MileageReport.MileageSource getSource();

      int getMileage();

      boolean hasCalibrationSource();
  }

  public static final class FuelLevel extends GeneratedMessageLite<CommonMessages.FuelLevel, CommonMessages.FuelLevel.FuelLevelBuilder> implements CommonMessages.FuelLevelOrBuilder {
      public static final int LEVEL_FIELD_NUMBER = 1;
      public static final int SOURCE_FIELD_NUMBER = 2;
      private static final CommonMessages.FuelLevel DEFAULT_INSTANCE = new CommonMessages.FuelLevel();
      private static volatile Parser<CommonMessages.FuelLevel> PARSER;
      // presence bits: 1 = level, 2 = source
      private int bitField0_;
      private float level_;
      private int source_;
      private byte memoizedIsInitialized = 2;

      private FuelLevel() {
          this.source_ = CommonMessages.FuelLevel.FuelLevelSource.UNAVAILABLE.getNumber();
      }

      private void clearLevel() {
          this.bitField0_ &= -2;
          this.level_ = 0.0F;
      }

      private void clearSource() {
          this.bitField0_ &= -3;
          this.source_ = CommonMessages.FuelLevel.FuelLevelSource.UNAVAILABLE.getNumber();
      }

      public static CommonMessages.FuelLevel getDefaultInstance() {
          return DEFAULT_INSTANCE;
      }

      public static CommonMessages.FuelLevel.FuelLevelBuilder newBuilder() {
          return (CommonMessages.FuelLevel.FuelLevelBuilder) DEFAULT_INSTANCE.createBuilder();
      }

      public static CommonMessages.FuelLevel.FuelLevelBuilder newBuilderFrom(CommonMessages.FuelLevel copyFrom) {
          return (CommonMessages.FuelLevel.FuelLevelBuilder) DEFAULT_INSTANCE.createBuilder(copyFrom);
      }

      public static CommonMessages.FuelLevel parseFrom(InputStream input) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static CommonMessages.FuelLevel parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static CommonMessages.FuelLevel parseFrom(ByteString data) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static CommonMessages.FuelLevel parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static CommonMessages.FuelLevel parseFrom(CodedInputStream input) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static CommonMessages.FuelLevel parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static CommonMessages.FuelLevel parseDelimitedFrom(InputStream input) throws IOException {
          return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static CommonMessages.FuelLevel parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static CommonMessages.FuelLevel parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static CommonMessages.FuelLevel parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static CommonMessages.FuelLevel parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static CommonMessages.FuelLevel parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Parser<CommonMessages.FuelLevel> parser() {
          return DEFAULT_INSTANCE.getParserForType();
      }

      private void setLevel(float value) {
          this.bitField0_ |= 1;
          this.level_ = value;
      }

      private void setSource(CommonMessages.FuelLevel.FuelLevelSource value) {
          this.source_ = value.getNumber();
          this.bitField0_ |= 2;
      }

      @Override
      public float getLevel() {
          return this.level_;
      }

      @Override
      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
          switch (method) {
              case NEW_MUTABLE_INSTANCE:
                  return new CommonMessages.FuelLevel();
              case NEW_BUILDER:
                  return new CommonMessages.FuelLevel.FuelLevelBuilder();
              case BUILD_MESSAGE_INFO:
                  Object[] objects = new Object[]{"bitField0_", "level_", "source_", CommonMessages.FuelLevel.FuelLevelSource.internalGetVerifier()};
                  return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1001\u0000\u0002" + "\u180c\u0001", objects);
              case GET_DEFAULT_INSTANCE:
                  return DEFAULT_INSTANCE;
              case GET_PARSER:
                  Parser parser = PARSER;
                  if (parser == null) {
                      synchronized (CommonMessages.FuelLevel.class) {
                          parser = PARSER;
                          if (parser == null) {
                              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                              PARSER = parser;
                          }
                      }
                  }

                  return parser;
              case GET_MEMOIZED_IS_INITIALIZED:
                  return this.memoizedIsInitialized;
              case SET_MEMOIZED_IS_INITIALIZED:
                  byte initialized = (byte) (arg0 == null ? 0 : 1);
                  this.memoizedIsInitialized = initialized;
                  return null;
              default:
                  throw new UnsupportedOperationException();
          }
      }

      @Override
      public boolean hasSource() {
          return (this.bitField0_ & 2) != 0;
      }

      @Override
      public CommonMessages.FuelLevel.FuelLevelSource getSource() {
          CommonMessages.FuelLevel.FuelLevelSource result = CommonMessages.FuelLevel.FuelLevelSource.forNumber(this.source_);
          return result == null ? CommonMessages.FuelLevel.FuelLevelSource.UNAVAILABLE : result;
      }

      @Override
      public boolean hasLevel() {
          return (this.bitField0_ & 1) != 0;
      }

      static {
          GeneratedMessageLite.registerDefaultInstance(CommonMessages.FuelLevel.class, DEFAULT_INSTANCE);
      }

      public static final class FuelLevelBuilder extends GeneratedMessageLite.Builder<CommonMessages.FuelLevel, CommonMessages.FuelLevel.FuelLevelBuilder> implements CommonMessages.FuelLevelOrBuilder {
          @Override
          public float getLevel() {
              return this.instance.getLevel();
          }

          @Override
          public boolean hasSource() {
              return this.instance.hasSource();
          }

          @Override
          public CommonMessages.FuelLevel.FuelLevelSource getSource() {
              return this.instance.getSource();
          }

          public CommonMessages.FuelLevel.FuelLevelBuilder clearLevel() {
              this.copyOnWrite();
              ((CommonMessages.FuelLevel) this.instance).clearLevel();
              return this;
          }

          public CommonMessages.FuelLevel.FuelLevelBuilder clearSource() {
              this.copyOnWrite();
              ((CommonMessages.FuelLevel) this.instance).clearSource();
              return this;
          }

          @Override
          public boolean hasLevel() {
              return this.instance.hasLevel();
          }

          public CommonMessages.FuelLevel.FuelLevelBuilder setLevel(float value) {
              this.copyOnWrite();
              ((CommonMessages.FuelLevel) this.instance).setLevel(value);
              return this;
          }

          public CommonMessages.FuelLevel.FuelLevelBuilder setSource(CommonMessages.FuelLevel.FuelLevelSource value) {
              this.copyOnWrite();
              ((CommonMessages.FuelLevel) this.instance).setSource(value);
              return this;
          }

          private FuelLevelBuilder() {
              super(CommonMessages.FuelLevel.DEFAULT_INSTANCE);
          }
      }

      public enum FuelLevelSource implements Internal.EnumLite {
          UNAVAILABLE(1),
          OBD(2),
          CAN(3);

          public static final int UNAVAILABLE_VALUE = 1;
          public static final int OBD_VALUE = 2;
          public static final int CAN_VALUE = 3;
          private static final Internal.EnumLiteMap<CommonMessages.FuelLevel.FuelLevelSource> internalValueMap = new Internal.EnumLiteMap<CommonMessages.FuelLevel.FuelLevelSource>() {
              @Override
              public CommonMessages.FuelLevel.FuelLevelSource findValueByNumber(int value) {
                  return CommonMessages.FuelLevel.FuelLevelSource.forNumber(value);
              }
          };
          private final int value;

          @Deprecated
          public static CommonMessages.FuelLevel.FuelLevelSource forNumberLegacy(int value) {
              return forNumber(value);
          }

          public static CommonMessages.FuelLevel.FuelLevelSource forNumber(int value) {
              switch (value) {
                  case 1:
                      return UNAVAILABLE;
                  case 2:
                      return OBD;
                  case 3:
                      return CAN;
                  default:
                      return null;
              }
          }

          public static Internal.EnumLiteMap<CommonMessages.FuelLevel.FuelLevelSource> internalGetValueMap() {
              return internalValueMap;
          }

          public static Internal.EnumVerifier internalGetVerifier() {
              return CommonMessages.FuelLevel.FuelLevelSource.FuelLevelSourceVerifier.verifier;
          }

          @Override
          public final int getNumber() {
              return this.value;
          }

          private FuelLevelSource(int value) {
              this.value = value;
          }

          private static final class FuelLevelSourceVerifier implements Internal.EnumVerifier {
              static final Internal.EnumVerifier verifier = new CommonMessages.FuelLevel.FuelLevelSource.FuelLevelSourceVerifier();

              @Override
              public boolean isInRange(int number) {
                  return CommonMessages.FuelLevel.FuelLevelSource.forNumber(number) != null;
              }
          }
      }
  }

  public interface FuelLevelOrBuilder extends MessageLiteOrBuilder {
      float getLevel();

      boolean hasSource();

      CommonMessages.FuelLevel.FuelLevelSource getSource();

      boolean hasLevel();
  }

  public static final class GpsLocation extends GeneratedMessageLite<CommonMessages.GpsLocation, CommonMessages.GpsLocation.GpsLocationBuilder> implements CommonMessages.GpsLocationOrBuilder {
      public static final int LATITUDE_FIELD_NUMBER = 1;
      public static final int LONGITUDE_FIELD_NUMBER = 2;
      public static final int TIMESTAMP_FIELD_NUMBER = 3;
      private static final CommonMessages.GpsLocation DEFAULT_INSTANCE = new CommonMessages.GpsLocation();
      private static volatile Parser<CommonMessages.GpsLocation> PARSER;
      // presence bits: 1 = latitude, 2 = longitude, 4 = timestamp
      private int bitField0_;
      private float latitude_;
      private float longitude_;
      private int timestamp_;
      private byte memoizedIsInitialized = 2;

      private GpsLocation() {
      }

      private void setLatitude(float value) {
          this.bitField0_ |= 1;
          this.latitude_ = value;
      }

      private void setLongitude(float value) {
          this.bitField0_ |= 2;
          this.longitude_ = value;
      }

      private void setTimestamp(int value) {
          this.bitField0_ |= 4;
          this.timestamp_ = value;
      }

      private void clearLatitude() {
          this.bitField0_ &= -2;
          this.latitude_ = 0.0F;
      }

      private void clearLongitude() {
          this.bitField0_ &= -3;
          this.longitude_ = 0.0F;
      }

      private void clearTimestamp() {
          this.bitField0_ &= -5;
          this.timestamp_ = 0;
      }

      public static CommonMessages.GpsLocation getDefaultInstance() {
          return DEFAULT_INSTANCE;
      }

      public static CommonMessages.GpsLocation.GpsLocationBuilder newBuilder() {
          return (CommonMessages.GpsLocation.GpsLocationBuilder) DEFAULT_INSTANCE.createBuilder();
      }

      public static CommonMessages.GpsLocation.GpsLocationBuilder newBuilderFrom(CommonMessages.GpsLocation copyFrom) {
          return (CommonMessages.GpsLocation.GpsLocationBuilder) DEFAULT_INSTANCE.createBuilder(copyFrom);
      }

      public static CommonMessages.GpsLocation parseFrom(InputStream input) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static CommonMessages.GpsLocation parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static CommonMessages.GpsLocation parseFrom(ByteString data) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static CommonMessages.GpsLocation parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static CommonMessages.GpsLocation parseFrom(CodedInputStream input) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static CommonMessages.GpsLocation parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static CommonMessages.GpsLocation parseDelimitedFrom(InputStream input) throws IOException {
          return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static CommonMessages.GpsLocation parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static CommonMessages.GpsLocation parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static CommonMessages.GpsLocation parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static CommonMessages.GpsLocation parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static CommonMessages.GpsLocation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Parser<CommonMessages.GpsLocation> parser() {
          return DEFAULT_INSTANCE.getParserForType();
      }

      @Override
      public boolean hasTimestamp() {
          return (this.bitField0_ & 4) != 0;
      }

      @Override
      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
          switch (method) {
              case NEW_MUTABLE_INSTANCE:
                  return new CommonMessages.GpsLocation();
              case NEW_BUILDER:
                  return new CommonMessages.GpsLocation.GpsLocationBuilder();
              case BUILD_MESSAGE_INFO:
                  Object[] objects = new Object[]{"bitField0_", "latitude_", "longitude_", "timestamp_"};
                  return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1001\u0000\u0002" + "\u1001\u0001\u0003\u100b\u0002", objects);
              case GET_DEFAULT_INSTANCE:
                  return DEFAULT_INSTANCE;
              case GET_PARSER:
                  Parser parser = PARSER;
                  if (parser == null) {
                      synchronized (CommonMessages.GpsLocation.class) {
                          parser = PARSER;
                          if (parser == null) {
                              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                              PARSER = parser;
                          }
                      }
                  }

                  return parser;
              case GET_MEMOIZED_IS_INITIALIZED:
                  return this.memoizedIsInitialized;
              case SET_MEMOIZED_IS_INITIALIZED:
                  byte initialized = (byte) (arg0 == null ? 0 : 1);
                  this.memoizedIsInitialized = initialized;
                  return null;
              default:
                  throw new UnsupportedOperationException();
          }
      }

      @Override
      public boolean hasLongitude() {
          return (this.bitField0_ & 2) != 0;
      }

      @Override
      public boolean hasLatitude() {
          return (this.bitField0_ & 1) != 0;
      }

      @Override
      public float getLatitude() {
          return this.latitude_;
      }

      @Override
      public float getLongitude() {
          return this.longitude_;
      }

      @Override
      public int getTimestamp() {
          return this.timestamp_;
      }

      static {
          GeneratedMessageLite.registerDefaultInstance(CommonMessages.GpsLocation.class, DEFAULT_INSTANCE);
      }

      public static final class GpsLocationBuilder extends GeneratedMessageLite.Builder<CommonMessages.GpsLocation, CommonMessages.GpsLocation.GpsLocationBuilder> implements CommonMessages.GpsLocationOrBuilder {
          @Override
          public boolean hasTimestamp() {
              return this.instance.hasTimestamp();
          }

          @Override
          public boolean hasLongitude() {
              return this.instance.hasLongitude();
          }

          @Override
          public int getTimestamp() {
              return this.instance.getTimestamp();
          }

          @Override
          public boolean hasLatitude() {
              return this.instance.hasLatitude();
          }

          @Override
          public float getLatitude() {
              return this.instance.getLatitude();
          }

          @Override
          public float getLongitude() {
              return this.instance.getLongitude();
          }

          public CommonMessages.GpsLocation.GpsLocationBuilder clearLatitude() {
              this.copyOnWrite();
              ((CommonMessages.GpsLocation) this.instance).clearLatitude();
              return this;
          }

          public CommonMessages.GpsLocation.GpsLocationBuilder clearLongitude() {
              this.copyOnWrite();
              ((CommonMessages.GpsLocation) this.instance).clearLongitude();
              return this;
          }

          public CommonMessages.GpsLocation.GpsLocationBuilder clearTimestamp() {
              this.copyOnWrite();
              ((CommonMessages.GpsLocation) this.instance).clearTimestamp();
              return this;
          }

          public CommonMessages.GpsLocation.GpsLocationBuilder setLatitude(float value) {
              this.copyOnWrite();
              ((CommonMessages.GpsLocation) this.instance).setLatitude(value);
              return this;
          }

          public CommonMessages.GpsLocation.GpsLocationBuilder setLongitude(float value) {
              this.copyOnWrite();
              ((CommonMessages.GpsLocation) this.instance).setLongitude(value);
              return this;
          }

          public CommonMessages.GpsLocation.GpsLocationBuilder setTimestamp(int value) {
              this.copyOnWrite();
              ((CommonMessages.GpsLocation) this.instance).setTimestamp(value);
              return this;
          }

          private GpsLocationBuilder() {
              super(CommonMessages.GpsLocation.DEFAULT_INSTANCE);
          }
      }
  }

  public interface GpsLocationOrBuilder extends MessageLiteOrBuilder {
      boolean hasTimestamp();

      boolean hasLongitude();

      int getTimestamp();

      boolean hasLatitude();

      float getLatitude();

      float getLongitude();
  }
}
