/*
 * describeContents returns 0 for all subclasses; each concrete subclass still supplies
 * writeToParcel.
 */
package app.ui;

import android.os.Parcelable;

// Base of parcelables written field by field with ids; they carry no file descriptors.
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
