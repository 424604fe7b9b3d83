/*
 * Immutable aggregate of twelve nested parts: header, details, settings, several flag-like
 * objects, a ParcelReader, byte arrays, a label, a tag and a Protection. The constructor assigns
 * each reference as given, with no null checks. The Switch part is held in switchState because a
 * Java field cannot be named switch.
 */
package parcel.codec;

/**
 * Decoded by TypedParcelCreator(25).
 */
public final class Session {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(25);
    public final SessionHeader sessionHeader;
    public final SessionDetails details;
    public final Enabled enabled;
    public final Flag flag;
    public final ParcelReader reader;
    public final Switch switchState;
    public final SessionSettings settings;
    public final Label label;
    public final Toggle toggle;
    public final ByteArrays byteArrays;
    public final Tag tag;
    public final Protection protection;

    public Session(SessionHeader sessionHeader, SessionDetails details, Enabled enabled, Flag flag,
            ParcelReader reader, Switch switchState, SessionSettings settings, Label label,
            Toggle toggle, ByteArrays byteArrays, Tag tag, Protection protection) {
        this.sessionHeader = sessionHeader;
        this.details = details;
        this.enabled = enabled;
        this.flag = flag;
        this.reader = reader;
        this.switchState = switchState;
        this.settings = settings;
        this.label = label;
        this.toggle = toggle;
        this.byteArrays = byteArrays;
        this.tag = tag;
        this.protection = protection;
    }
}
