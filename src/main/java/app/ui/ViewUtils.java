/*
 * Static helpers over a ViewGroup's children: indexed access and resizing to a target count.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

// ViewGroup helpers (AndroidX ViewGroup.get and keeping a child count).
public final class ViewUtils {
    private ViewUtils() {
    }

    // The child at index; throws IndexOutOfBoundsException when there is none.
    public static View getChildAt(ViewGroup viewGroup, int index) {
        return androidx.core.view.ViewGroupKt.get(viewGroup, index);
    }

    // Adds children made by factory or removes trailing ones until the group has exactly count.
    public static void ensureChildCount(ViewGroup viewGroup, int count, kotlin.jvm.functions.Function0 factory) {
        int childCount = viewGroup.getChildCount();
        if (childCount > count) {
            // Trailing children go first: with 5 children and count 3, indexes 3 and 4 are
            // removed.
            viewGroup.removeViews(count, childCount - count);
        }
        while (viewGroup.getChildCount() < count) {
            // The count is read again on each pass, so with 1 child and count 3 factory runs
            // twice; each view it makes must have no parent, or addView throws
            // IllegalStateException.
            viewGroup.addView((View) factory.invoke());
        }
    }
}
