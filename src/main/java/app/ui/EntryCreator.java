/*
 * Parcelable.Creator that switches on kind. Only kind 2 is handled, giving ParcelableEntry objects
 * and arrays; any other kind throws IllegalStateException.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable creator; kind 2 creates ParcelableEntry. */
public final class EntryCreator implements Parcelable.Creator {
    public final int kind;

    public EntryCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 2:
                return new ParcelableEntry(parcel);
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 2:
                // Gives an array of nulls with the requested length.
                return new ParcelableEntry[size];
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
