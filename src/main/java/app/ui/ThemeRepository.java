/*
 * A single-method source that loads a drawable for a given context; ThemeIconSource answers with
 * the app's own icon.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

// The icons of the current theme, as the notification dot preview draws them.
public interface ThemeRepository {
    Drawable loadIcon(Context context);
}
