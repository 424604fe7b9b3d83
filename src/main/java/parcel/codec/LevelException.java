/*
 * A checked exception; its message ends with the rejected string, possibly null.
 */
package parcel.codec;

/**
 * Thrown by Level.fromString for a string that names no Level.
 */
public class LevelException extends Exception {
    public LevelException(String value) {
        super("Unknown Level " + value);
    }
}
