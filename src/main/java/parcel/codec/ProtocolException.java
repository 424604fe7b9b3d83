/*
 * Checked exception whose message appends the unmatched string, so null reads as null.
 */
package parcel.codec;

/**
 * Thrown by Protocol.fromString for a string that names no Protocol.
 */
public class ProtocolException extends Exception {
    public ProtocolException(String value) {
        super("Unknown Protocol " + value);
    }
}
