package im.crisp.client.internal.config;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "im.crisp.client";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "sdk";
  public static final String VERSION_NAME = "2.0.23";
}
