/*
 * When the dialog calls it with the header view, sets the app's icon in that view, trying the
 * cached drawable before the package icon.
 */
package app.ui;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import dralalio.launcher.R;

// Header binder of a dialog about one app: shows the app's icon (the item's drawn icon, else the
// package's own icon).
public final class ApplyIconAction extends FunctionBase implements SuspendFunction {
    public final IconItem item;

    public ApplyIconAction(IconItem item, kotlin.coroutines.Continuation completion) {
        super(2);
        this.item = item;
    }

    @Override
    public Object invoke(Object dialog, Object view) {
        // The passed view must contain icon_image_view, since the image is looked up inside it.
        ImageView image = (ImageView) ((View) view).findViewById(R.id.icon_image_view);
        Drawable icon = item.getCachedDrawable();
        // The package icon is tried only when there is no cached drawable. A package that is gone
        // leaves icon null, and setting null clears the image.
        if (icon == null && item.parent.packageName != null) {
            try {
                icon = image.getContext().getPackageManager().getApplicationIcon(item.parent.packageName);
            } catch (PackageManager.NameNotFoundException e) {
                icon = null;
            }
        }
        image.setImageDrawable(icon);
        return UnitResult.UNIT;
    }
}
