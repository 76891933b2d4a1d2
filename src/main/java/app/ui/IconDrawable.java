/*
 * Loads a resource drawable and mutates it before wrapping, so a tint or alpha set on the wrapper
 * stays off the drawable's shared state.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.DrawableWrapper;

import androidx.appcompat.content.res.AppCompatResources;

// An icon resource as its own drawable, so tinting it changes no other user of the resource.
public class IconDrawable extends DrawableWrapper {
    public IconDrawable(Context context, int resId) {
        super(AppCompatResources.getDrawable(context, resId).mutate());
    }
}
