/*
 * Acts only on the view handed to invoke and reads neither the dialog nor the continuation
 * argument. Any argument that is not a View is left untouched, and the call still returns
 * UnitResult.INSTANCE.
 */
package app.ui;

import android.view.View;

// Icon slot of a search engine choice in a sheet (dialog, view, continuation): names the engine for
// accessibility and keeps its URL as the view's tag; the "none" choice (no URL) hides the slot.
public final class SearchOption implements DialogCallback {
    public final String name;
    public final String url;
    public final kotlin.coroutines.Continuation completion;

    public SearchOption(String name, String url, kotlin.coroutines.Continuation completion) {
        this.name = name;
        this.url = url;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object dialog, Object view, Object continuation) {
        if (view instanceof View) {
            View v = (View) view;
            v.setContentDescription(name);
            v.setTag(url);
            // A null url marks the "none" choice. GONE also drops the slot from the layout, so no
            // blank gap is left.
            v.setVisibility(url != null ? View.VISIBLE : View.GONE);
        }
        return UnitResult.INSTANCE;
    }
}
