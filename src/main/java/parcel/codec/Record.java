/*
 * Immutable holder of a label, raw extension bytes and a transport list. The constructor stores
 * each reference as given, so the array and list stay shared with the caller.
 */
package parcel.codec;

import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

/**
 * Decoded by TypedParcelCreator(10).
 */
public final class Record {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(10);
    public final String label;
    public final byte[] extensions;
    public final ArrayList<Transport> transports;

    public Record(String label, byte[] extensions, ArrayList<Transport> transports) {
        this.label = label;
        this.extensions = extensions;
        this.transports = transports;
    }
}
