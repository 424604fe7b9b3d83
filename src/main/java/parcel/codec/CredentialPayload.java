/*
 * Holds five byte arrays by reference, with no copying and no null checks, so each field is
 * exactly what the decoder passed in.
 */
package parcel.codec;

/**
 * Decoded by TypedParcelCreator(29), which also reads any type outside 0 to 28 as one.
 */
public final class CredentialPayload {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(29);
    public final byte[] first;
    public final byte[] second;
    public final byte[] third;
    public final byte[] fourth;
    public final byte[] fifth;

    public CredentialPayload(byte[] first, byte[] second, byte[] third, byte[] fourth,
            byte[] fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
