/*
 * Holds the context it was given, unchanged, for the component to supply.
 */
package app.ui;

import android.content.Context;

// The application context module of the shared update component.
public final class LoaderContextModule {
    public final Context context;

    public LoaderContextModule(Context context) {
        this.context = context;
    }
}
