/*
 * A checked exception; its message ends with the rejected string, which may be null.
 */
package parcel.codec;

/**
 * Thrown by CommonStatus.fromString for a string that names no CommonStatus.
 */
public class CommonStatusException extends Exception {
    public CommonStatusException(String value) {
        super("Unknown CommonStatus " + value);
    }
}
