package jp.co.pelnevio.backlightswitch;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
