/*
 * Fixes describeContents at 0 and makes it final, so no subclass can report file descriptors.
 */
package e1;

import android.os.Parcelable;

/**
 * Base of the parcelables that write themselves field by field; subclasses supply writeToParcel
 * and a CREATOR.
 */
public abstract class a_2 implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
