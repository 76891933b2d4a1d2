/*
 * Implements the DrawableFactory hook by delegating to loadBitmapIcon with the shared icon
 * context. create follows the Kotlin suspend convention from Java: the returned Object is either
 * the drawable or the coroutine suspension marker, and in the latter case completion receives the
 * result later.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import kotlin.coroutines.Continuation;

// Makes the app items' icons (ShortcutItem.createDrawable) through IconContext.loadBitmapIcon: the current
// icon pack's icon where it has one. The icon is the direct result; only a feed item's drawable may suspend.
public final class ActivityIconFactory implements DrawableFactory {
    public final IconContext icons;

    public ActivityIconFactory(IconContext icons) {
        this.icons = icons;
    }

    @Override
    public Object create(IconItem item, Continuation<? super Drawable> completion) {
        return ItemIconLoaderKt.loadBitmapIcon(icons, item, false, completion);
    }
}
