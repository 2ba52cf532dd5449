package com.ixlatia.kxttx.egame;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
