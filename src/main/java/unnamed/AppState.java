package unnamed;

/** State of the app that outlives a screen. */
public final class AppState {
    /** Whether the last update check found a newer version. */
    public static boolean hasNewVersion;

    private AppState() {
    }

    public static void setHasNewVersion(boolean hasNewVersion) {
        AppState.hasNewVersion = hasNewVersion;
    }
}
