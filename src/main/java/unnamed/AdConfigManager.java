package unnamed;

/** Holds the ad configuration that the server sends. */
public final class AdConfigManager {
    public static final AdConfigManager instance = new AdConfigManager();

    boolean configReceived;
    int priority;
    int timeout;

    private AdConfigManager() {
    }

    public static void onConfigReceived() {
        instance.configReceived = true;
    }

    public static void setPriority(AdConfigManager manager, int priority) {
        manager.priority = priority;
    }

    public static void setTimeout(AdConfigManager manager, int timeout) {
        manager.timeout = timeout;
    }
}
