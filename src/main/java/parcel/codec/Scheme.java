/*
 * Single-value enum. fromString accepts only the exact, case-sensitive string of PUBLIC_KEY and
 * throws SchemeException otherwise, including for null.
 */
package parcel.codec;

/**
 * Decoded by TypedParcelCreator(17) from its string.
 */
public enum Scheme {
    PUBLIC_KEY("public-key");

    public final String value;

    Scheme(String value) {
        this.value = value;
    }

    public static Scheme fromString(String value) throws SchemeException {
        for (Scheme scheme : values()) {
            if (scheme.value.equals(value)) return scheme;
        }
        throw new SchemeException(value);
    }
}
