/*
 * Holds the theme and LiveData it was given, plus a badge that starts as null. applyTint wraps
 * each colour in a single-state ColorStateList, so pressed, disabled and all other states show the
 * same background and image tint.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

// State of a floating action button that shows a badge: the badge drawable, the value that shows it, and its theme.
public final class ButtonState {
    public final Object theme;
    public final LiveData liveValue;
    public Drawable badge;

    public ButtonState(Object theme, LiveData liveValue) {
        this.theme = theme;
        this.liveValue = liveValue;
    }

    // Background in the theme's background colour, the badge in its foreground colour.
    public final void applyTint(FloatingActionButton button, ThemeColors colors) {
        button.setBackgroundTintList(ColorStateList.valueOf(colors.background));
        button.setImageTintList(ColorStateList.valueOf(colors.foreground));
    }
}
