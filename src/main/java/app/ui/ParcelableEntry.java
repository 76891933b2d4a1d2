/*
 * A name and version pair that can travel in a Parcel.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableEntry implements Parcelable {
    public static final Parcelable.Creator<ParcelableEntry> CREATOR = new EntryCreator(2);
    public final String name;
    public final int version;

    public ParcelableEntry(String name, int i) {
        this.name = name;
        this.version = i;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        // name is written before version, and the Parcel constructor reads them in that same
        // order; changing one order without the other swaps the data read back.
        dest.writeString(this.name);
        dest.writeInt(this.version);
    }

    public ParcelableEntry(Parcel parcel) {
        String readString = parcel.readString();
        this.name = readString;
        this.version = parcel.readInt();
    }
}
