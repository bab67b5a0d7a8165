package dz.algerie.android.information;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
