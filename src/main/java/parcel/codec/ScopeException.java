/*
 * Checked exception; its message ends with the rejected string.
 */
package parcel.codec;

/**
 * Thrown by Scope.fromString for a string that names no Scope.
 */
public class ScopeException extends Exception {
    public ScopeException(String value) {
        super("Unknown Scope " + value);
    }
}
