/*
 * Captures the profiles and their serial numbers once, at construction, so later profile changes
 * are not reflected; users and serials share indexes.
 */
package app.ui;

import android.os.UserHandle;

import java.util.ArrayList;

// The user profiles known to a UserProfileManager at one moment, with their serial numbers.
public final class ProfileSnapshot {
    public final ArrayList<UserHandle> users;
    public final long[] serials;

    public ProfileSnapshot(UserProfileManager manager) {
        this.users = manager.userHandles();
        // Sized from the users list so the two stay index-aligned.
        this.serials = new long[users.size()];
        for (int i = 0; i < serials.length; i++) {
            serials[i] = manager.getSerialNumberForUser(users.get(i));
        }
    }

    public long getSerial(UserHandle user) {
        int index = users.indexOf(user);
        // An unknown user gives -1; indexOf matches by equals, so an equal handle counts as the
        // same user.
        return index >= 0 ? serials[index] : -1L;
    }
}
