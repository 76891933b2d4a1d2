/*
 * Sits in the material behaviour package so its static getters can read SwipeDismissBehavior's
 * package-private fields directly. One flag is written by reflection instead, looked up by name on
 * each call.
 */
package com.google.android.material.behavior;

import androidx.customview.widget.ViewDragHelper;

import java.lang.reflect.Field;

/**
 * Reads and sets the package-private settings of a SwipeDismissBehavior for code outside its
 * package (the app's own swipe-dismiss drag callback).
 */
public final class SwipeDismissAccess {
    /**
     * No instances; only the static accessors are used.
     */
    private SwipeDismissAccess() {
    }

    public static int swipeDirection(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }

    public static float dragDismissThreshold(SwipeDismissBehavior<?> behavior) {
        return behavior.dragDismissThreshold;
    }

    public static float alphaStartSwipeDistance(SwipeDismissBehavior<?> behavior) {
        return behavior.alphaStartSwipeDistance;
    }

    public static float alphaEndSwipeDistance(SwipeDismissBehavior<?> behavior) {
        return behavior.alphaEndSwipeDistance;
    }

    public static ViewDragHelper viewDragHelper(SwipeDismissBehavior<?> behavior) {
        return behavior.viewDragHelper;
    }

    // The behaviour's flag that marks its own request to stop the parent intercepting touches.
    public static void setRequestingDisallowIntercept(SwipeDismissBehavior<?> behavior, boolean value) {
        try {
            // The lookup is by field name, so a renamed field makes this fall to the catch and
            // leaves the behaviour's flag unchanged.
            Field field = SwipeDismissBehavior.class.getDeclaredField("requestingDisallowInterceptTouchEvent");
            // Lets the write go through whatever access modifier the field has.
            field.setAccessible(true);
            field.setBoolean(behavior, value);
        } catch (ReflectiveOperationException e) {
            // Without the field the flag is only advisory; the parent is still told.
        }
    }
}
