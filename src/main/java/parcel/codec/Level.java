/*
 * Maps three preference strings to constants. fromString compares case-sensitively and throws the
 * checked LevelException for null or unknown input.
 */
package parcel.codec;

/**
 * Decoded by TypedParcelCreator(21) from its string.
 */
public enum Level {
    REQUIRED("required"),
    PREFERRED("preferred"),
    DISCOURAGED("discouraged");

    public final String value;

    Level(String value) {
        this.value = value;
    }

    public static Level fromString(String value) throws LevelException {
        for (Level level : values()) {
            if (level.value.equals(value)) return level;
        }
        throw new LevelException(value);
    }
}
