/*
 * A one-argument function object that ignores its argument and opens the stored url.
 */
package app.ui;

import android.content.Context;

// Opens url in a Custom Tab (kind 7 of the link actions).
public final class OpenUrlAction extends FunctionBase implements Action {
    public final Context context;
    public final int kind;
    public final String url;

    public OpenUrlAction(Context context, int kind, String url) {
        super(1);
        this.context = context;
        this.kind = kind;
        this.url = url;
    }

    @Override
    public Object invoke(Object view) {
        // The view passed in is not used; the context and url come from the constructor.
        CoroutineLauncher.openCustomTab(context, url);
        return UnitResult.UNIT;
    }
}
