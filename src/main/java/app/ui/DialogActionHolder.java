/*
 * Binds the icon of a row. It takes either the row's view or a parent holding
 * R.id.icon_image_view, then sets an installed pack's app icon or falls back to a bundled
 * drawable. The sheet and continuation arguments are not read, and the call completes without
 * suspending.
 */
package app.ui;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import dralalio.launcher.R;

// Icon binder of an icon pack row (sheet, view, continuation): an installed pack shows its app
// icon, a built-in ("~") style the icon assistant's icon. kind 0 is the only kind.
public final class DialogActionHolder extends FunctionBase implements DialogCallback {
    public final ItemHolder holder;
    public final SubtitleHolder pack;
    public final int kind;

    public DialogActionHolder(ItemHolder holder, SubtitleHolder pack, kotlin.coroutines.Continuation completion, int kind) {
        super(3);
        this.holder = holder;
        this.pack = pack;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        // view must be a View; any other type throws ClassCastException.
        View found = view instanceof ImageView ? (View) view : ((View) view).findViewById(R.id.icon_image_view);
        // If no ImageView is found, the row is left unchanged.
        if (!(found instanceof ImageView)) {
            return UnitResult.UNIT;
        }
        ImageView image = (ImageView) found;
        Drawable icon = null;
        // Names starting with ~ skip the package lookup and go straight to the fallback drawable.
        if (!pack.typeName.startsWith("~")) {
            try {
                icon = holder.context.getPackageManager().getApplicationIcon(pack.typeName);
            } catch (PackageManager.NameNotFoundException e) {
                icon = null;
            }
        }
        if (icon != null) {
            image.setImageDrawable(icon);
        } else {
            image.setImageResource(R.drawable.ic_ip_act_magic);
        }
        return UnitResult.UNIT;
    }
}
