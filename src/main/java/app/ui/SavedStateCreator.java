/*
 * Parcelable creator that dispatches on a kind chosen at construction. Only kind 9 is handled, and
 * it restores SideSheetSavedState and builds arrays of it.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable creator of saved view states; kind 9 creates SideSheetSavedState. */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (kind) {
            case 9:
                return new SideSheetSavedState(parcel, classLoader);
            default:
                // Any other kind fails at the first restore, not when the creator is constructed.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // With no class loader given, null is passed on to the two-argument form.
        return createFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 9:
                return new SideSheetSavedState[size];
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
