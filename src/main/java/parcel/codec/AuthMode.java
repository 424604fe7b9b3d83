/*
 * Maps each constant to a lowercase string. fromString scans values() with case-sensitive equals
 * and throws the checked AuthModeException for null or unknown input.
 */
package parcel.codec;

/**
 * Decoded by TypedParcelCreator(13) from its string.
 */
public enum AuthMode {
    PLATFORM("platform"),
    CROSS_PLATFORM("cross-platform");

    public final String value;

    AuthMode(String value) {
        this.value = value;
    }

    public static AuthMode fromString(String value) throws AuthModeException {
        for (AuthMode authMode : values()) {
            if (authMode.value.equals(value)) return authMode;
        }
        throw new AuthModeException(value);
    }
}
