package bcr.pensiones;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "opc.bcrpensiones";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "PROD";
  public static final int VERSION_CODE = 27;
  public static final String VERSION_NAME = "2.3.0";
  public static final String BASE_URL = "";
  public static final boolean CHECK_ROOT = true;
}
