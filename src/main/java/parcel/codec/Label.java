/*
 * Wraps a single final string, labelId, which the constructor does not check for null.
 */
package parcel.codec;

/**
 * Decoded by TypedParcelCreator(5).
 */
public final class Label {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(5);
    public final String labelId;

    public Label(String labelId) {
        this.labelId = labelId;
    }
}
