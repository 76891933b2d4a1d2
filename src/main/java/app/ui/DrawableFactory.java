/*
 * May return the Drawable directly or a suspension marker, and in that case delivers the result
 * later through completion.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import kotlin.coroutines.Continuation;

// Makes an item's icon drawable: a Kotlin suspend function as Java sees it (the result may come
// through completion).
public interface DrawableFactory {
    Object create(IconItem item, Continuation<? super Drawable> completion);
}
