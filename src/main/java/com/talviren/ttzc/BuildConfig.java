package com.talviren.ttzc;

/**
 * Build settings of the app.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final boolean IS_IN_THE_STATION = false;
}
