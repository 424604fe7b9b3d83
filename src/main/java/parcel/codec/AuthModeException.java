/*
 * A checked exception whose message ends with the rejected string, possibly null.
 */
package parcel.codec;

/**
 * Thrown by AuthMode.fromString for a string that names no AuthMode.
 */
public class AuthModeException extends Exception {
    public AuthModeException(String value) {
        super("Unknown AuthMode " + value);
    }
}
