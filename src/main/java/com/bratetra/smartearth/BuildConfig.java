package com.bratetra.smartearth;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {

    public static final boolean DEBUG = Boolean.parseBoolean(("false"));

    public static final boolean IS_DEBUG = false;

    public static final String APPLICATION_ID = "com.bratetra.smartearth";

    public static final String BUILD_TYPE = "release";

    public static final int VERSION_CODE = 1;

    public static final String VERSION_NAME = "1.0.0";

    public static final String X_STAGE = "PRO";
}
