package unnamed;

public final class KuaishouBuildInfo {
  public static final int VERSION_CODE = 30930;
  public static final String BUILD_TYPE = "release";
  public static final String KUAISHOU_SOURCE_PACKAGE = "com.yao.guang.adsource.kuaishousource";
  public static final boolean IS_DEBUG = false;
  public static final String VERSION_NAME = "3.9.3.0";
}
