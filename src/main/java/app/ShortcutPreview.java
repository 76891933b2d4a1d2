/*
 * Binds a permission preview's content view from a title and a PreviewIcon.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.SuspendFunction;
import app.ui.UnitResult;
import dralalio.launcher.R;

// Content binder (dialog, view) of a permission preview: its icon and title.
public final class ShortcutPreview implements SuspendFunction {
    public final CharSequence title;
    public final PreviewIcon icon;

    public ShortcutPreview(CharSequence title, PreviewIcon icon) {
        this.title = title;
        this.icon = icon;
    }

    @Override
    public Object invoke(Object dialog, Object view) {
        View root = (View) view;
        ((ImageView) root.findViewById(R.id.icon)).setImageDrawable(icon.drawable);
        ((TextView) root.findViewById(R.id.title)).setText(title);
        return UnitResult.INSTANCE;
    }
}
