package com.obrinia.nationmobile;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
