/*
 * Pairs a launch context with an optional sheet closer. onLaunched is meant to run after a launch,
 * and it closes the sheet only when a closer was given.
 */
package app.ui;

import android.content.Context;

// Where an entry is opened from: the context to start it in, and the sheet closed once it is launched.
public class LinkTarget {
    public final Context context;
    public final SheetCloser closer;

    public LinkTarget(Context context, SheetCloser closer) {
        this.context = context;
        this.closer = closer;
    }

    public static void onLaunched(LinkTarget link) {
        if (link.closer != null) {
            link.closer.close();
        }
    }
}
