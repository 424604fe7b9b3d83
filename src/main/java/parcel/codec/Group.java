/*
 * Holds a list of Slot values by reference; the list is neither copied nor wrapped, so it stays
 * mutable.
 */
package parcel.codec;

import java.util.ArrayList;

/**
 * Decoded by TypedParcelCreator(22).
 */
public final class Group {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(22);
    public final ArrayList<Slot> commands;

    public Group(ArrayList<Slot> commands) {
        this.commands = commands;
    }
}
