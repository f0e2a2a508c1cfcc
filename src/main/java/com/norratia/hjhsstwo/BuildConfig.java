package com.norratia.hjhsstwo;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.kjwjggsgsst.lkmmwgst54122";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "a7705";
    public static final boolean ISTOURIST = true;
    public static final boolean LOG_DEBUG = false;
    public static final int VERSION_CODE = 1174;
    public static final String VERSION_NAME = "4.12.24.1";
}
