package vip.qdpower.volta;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final boolean LOG_DEBUG = true;
    public static final String APPLICATION_ID = "vip.qdpower.volta";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "2.0.0";
    public static final int VERSION_CODE = 200;
}
