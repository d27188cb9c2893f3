package com.talsanex.ble.commonEnums;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;

public final class CommonEnums {
  private CommonEnums() {
  }
  public static void validate(ExtensionRegistryLite registry) {
  }
  public enum Status
      implements Internal.EnumLite {
    /**
     * <code>OK = 1;</code>
     */
    OK(1),
    /**
     * <code>FAILED = 2;</code>
     */
    FAILED(2),
    ;

    /**
     * <code>OK = 1;</code>
     */
    public static final int OK_VALUE = 1;
    /**
     * <code>FAILED = 2;</code>
     */
    public static final int FAILED_VALUE = 2;


    public final int getNumber() { return value; }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static Status getByNumber(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static Status forNumber(int value) {
      switch (value) {
        case 1: return OK;
        case 2: return FAILED;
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

    public static Internal.EnumVerifier internalGetVerifier() {
      return Status.RangeChecker.VERIFIER;
    }

    private static final class RangeChecker implements Internal.EnumVerifier {
      static final Internal.EnumVerifier VERIFIER = new RangeChecker();
      public boolean isInRange(int number) {
        return Status.forNumber(number) != null;
      }
    };

    private final int value;
    private Status(int value) {
      this.value = value;
    }
  }

}
