/*
 * loadIcon asks the package manager for the icon of the application the context belongs to, and
 * loads it afresh on every call with no caching.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

// The theme's icon for the launcher itself, as the notification dot preview shows it: the app's icon as
// the package manager draws it for the current configuration.
public final class ThemeIconSource implements ThemeRepository {
    @Override
    public Drawable loadIcon(Context context) {
        return context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
    }
}
