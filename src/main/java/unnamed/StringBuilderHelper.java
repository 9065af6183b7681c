package unnamed;

public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    /** A builder that starts with the given text. */
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
