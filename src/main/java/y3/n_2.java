/*
 * Holds the given array uncopied, plus an optional cached text e.
 */
package y3;

/**
 * A byte string. e is its text when it was made from one, else null.
 */
public class n_2 {
    public final byte[] bytes;
    public String e;

    public n_2(byte[] bytes) {
        this.bytes = bytes;
    }
}
