/*
 * Reads the app restrictions from the system RestrictionsManager on every call, with no caching,
 * so an administrator's change is seen at the next check. isEnabled and Restrictions.read both go
 * through Restrictions.all().
 */
package app.ui;

import android.content.Context;
import android.content.RestrictionsManager;
import android.os.Bundle;

// The device policy for morning mode: the app restrictions (managed configuration) an administrator set.
public final class MorningModePolicy {
    public final Context context;
    public final Restrictions restrictions;

    public MorningModePolicy(Context context) {
        this.context = context;
        this.restrictions = new Restrictions(context);
    }

    // On when an administrator set any app restrictions.
    public final boolean isEnabled() {
        // A null bundle and an empty bundle both count as off. Any one key turns the policy on: a
        // bundle holding a single key set to false is still enabled.
        Bundle bundle = restrictions.all();
        return bundle != null && !bundle.isEmpty();
    }

    // The app restrictions (managed configuration) read one key at a time; null when unset.
    public static final class Restrictions {
        public final Context context;

        public Restrictions(Context context) {
            this.context = context;
        }

        public final Bundle all() {
            RestrictionsManager manager = (RestrictionsManager) context.getSystemService(Context.RESTRICTIONS_SERVICE);
            // A missing service is passed on as null, which isEnabled treats the same as having no
            // restrictions.
            return manager == null ? null : manager.getApplicationRestrictions();
        }

        public final Object read(String key) {
            Bundle bundle = all();
            return bundle == null ? null : bundle.get(key);
        }
    }
}
