package unnamed;

/** Gives the strings that the code keeps hidden; nothing is decoded. */
public final class EncodedStrings {
    private EncodedStrings() {
    }

    public static String decode(String hidden) {
        return hidden;
    }
}
