package app.buildinfo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.tom_roush.pdfbox";
  public static final String BUILD_TYPE = "release";
}
