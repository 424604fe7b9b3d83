/*
 * Checked exception whose message appends the unmatched string verbatim.
 */
package parcel.codec;

/**
 * Thrown by Scheme.fromString for a string that names no Scheme.
 */
public class SchemeException extends Exception {
    public SchemeException(String value) {
        super("Unknown Scheme " + value);
    }
}
