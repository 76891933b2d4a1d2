/*
 * Adapts a view click to the preview entry's own click listener; when the entry has no listener
 * the click does nothing.
 */
package app.ui;

import android.view.View;

// Button of a feature preview: runs the preview's click handler, if it has one.
public final class PreviewClickAction extends FunctionBase implements Action {
    public final PreviewHolder preview;
    public final int kind;

    public PreviewClickAction(PreviewHolder preview, int kind) {
        super(1);
        this.preview = preview;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        if (preview.handler != null) {
            // The argument is cast to View, so passing anything else throws ClassCastException.
            preview.handler.onClick((View) view);
        }
        return UnitResult.UNIT;
    }
}
