package unnamed;

/** Gives the preference and response keys, which the code keeps hidden; nothing is decoded. */
public final class PrefsKeys {
    private PrefsKeys() {
    }

    public static String key(String hidden) {
        return hidden;
    }
}
