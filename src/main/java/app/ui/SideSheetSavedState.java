/*
 * Saves a side sheet's state across recreation as the parent's saved state followed by one int.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends AbstractLifecycleTask {

    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new SavedStateCreator(9);
    /**
     * Holds the value SideSheetBehavior.getState() returned when the state was saved.
     */
    public final int savedOffset;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
        // This int must follow the parent state, because the parcel constructor reads them back in
        // that order.
        parcel.writeInt(this.savedOffset);
    }

    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.savedOffset = parcel.readInt();
    }

    public SideSheetSavedState(AbsSavedState savedState, SideSheetBehavior sideSheetBehavior) {
        super(savedState);
        this.savedOffset = sideSheetBehavior.getState();
    }
}
