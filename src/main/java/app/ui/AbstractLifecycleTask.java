/*
 * A base for saved view states built on AndroidX AbsSavedState. Each constructor mirrors one of
 * AbsSavedState's and copies the resulting parent state into the public superState field.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/** A saved view state that keeps its parent's state as superState (AndroidX AbsSavedState). */
public abstract class AbstractLifecycleTask extends AbsSavedState {
    public final Parcelable superState;

    /**
     * The no-argument form has no parent state, so superState stays null.
     */
    protected AbstractLifecycleTask() {
        super(AbsSavedState.EMPTY_STATE);
        this.superState = null;
    }

    protected AbstractLifecycleTask(Parcelable superState) {
        super(superState);
        this.superState = getSuperState();
    }

    /**
     * Restoring reads the parent state from the parcel with the given class loader before it is
     * copied.
     */
    protected AbstractLifecycleTask(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.superState = getSuperState();
    }
}
