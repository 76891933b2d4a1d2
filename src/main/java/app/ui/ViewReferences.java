/*
 * Entries don't keep views alive, so get may return null once a view is collected.
 */
package app.ui;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

// Weak references to views hosted by the home activity.
public final class ViewReferences {
    public final ArrayList<WeakReference<Object>> references = new ArrayList<>();
}
