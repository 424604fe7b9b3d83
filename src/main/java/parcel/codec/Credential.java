/*
 * Holds a byte-array id and three strings, all kept by reference without null checks, so any may
 * be null and the id array is not copied.
 */
package parcel.codec;

/**
 * Decoded by TypedParcelCreator(14).
 */
public final class Credential {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(14);
    public final byte[] id;
    public final String password;
    public final String name;
    public final String question;

    public Credential(byte[] id, String password, String name, String question) {
        this.id = id;
        this.password = password;
        this.name = name;
        this.question = question;
    }
}
