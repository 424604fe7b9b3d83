/*
 * Maps three status strings to constants. fromString returns the constant whose value equals the
 * input exactly and throws the checked CommonStatusException for null, differently cased or
 * unknown strings.
 */
package parcel.codec;

/**
 * Decoded by TypedParcelCreator(0) from its string.
 */
public enum CommonStatus {
    PRESENT("present"),
    SUPPORTED("supported"),
    NOT_SUPPORTED("not-supported");

    public final String value;

    CommonStatus(String value) {
        this.value = value;
    }

    public static CommonStatus fromString(String value) throws CommonStatusException {
        for (CommonStatus commonStatus : values()) {
            if (commonStatus.value.equals(value)) return commonStatus;
        }
        throw new CommonStatusException(value);
    }
}
