/*
 * Keeps one shared instance whose package-private fields record whether a config arrived, plus its
 * priority and timeout. The static onConfigReceived and the two setters write them, and tests read
 * them directly.
 */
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

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
