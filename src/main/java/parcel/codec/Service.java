/*
 * Immutable aggregate of one call's inputs: identity, credential, raw bytes, Entry and Record
 * lists, options, pair, session, two strings and a ResultReceiver. precision and version are
 * boxed, so either may be null. The thirteen constructor parameters follow the field order, and
 * deviceId and transport are both String, so swapping them still compiles. No CREATOR is declared.
 */
package parcel.codec;

import android.os.ResultReceiver;

import java.util.ArrayList;

/**
 * Decoded by TypedParcelCreator(8).
 */
public final class Service {
    public final Identity identity;
    public final Credential credential;
    public final byte[] raw;
    public final ArrayList<Entry> entries;
    public final Double precision;
    public final ArrayList<Record> records;
    public final Options options;
    public final Integer version;
    public final Pair pair;
    public final String deviceId;
    public final Session session;
    public final String transport;
    public final ResultReceiver receiver;

    public Service(Identity identity, Credential credential, byte[] raw, ArrayList<Entry> entries,
            Double precision, ArrayList<Record> records, Options options, Integer version,
            Pair pair, String deviceId, Session session, String transport,
            ResultReceiver receiver) {
        this.identity = identity;
        this.credential = credential;
        this.raw = raw;
        this.entries = entries;
        this.precision = precision;
        this.records = records;
        this.options = options;
        this.version = version;
        this.pair = pair;
        this.deviceId = deviceId;
        this.session = session;
        this.transport = transport;
        this.receiver = receiver;
    }
}
