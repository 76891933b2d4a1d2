/*
 * Binds one sheet row that toggles autocorrect, given the sheet view and the row's view. It draws
 * a themed icon and a title, sets the switch to the opposite of the disabled flag, and starts a
 * coroutine in the sheet's scope that works with the switch and the same flag.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class AutocorrectItemBinder extends FunctionBase implements SuspendFunction {
    public final boolean disabled;

    public AutocorrectItemBinder(boolean z) {
        super(2);
        this.disabled = z;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        SimpleSheetView simpleSheetView = (SimpleSheetView) p0;
        View view = (View) p1;
        Context context = view.getContext();
        // Theme colors come from the row's own Context, so the tinted icon follows the theme the
        // row is shown in.
        ThemeColors themeColors = new CreditsCounter(1).getThemeColors(context, 0);
        ThemedIconDrawable themedIconDrawable = new ThemedIconDrawable(
            ContextUtils.getDrawable(context, R.drawable.ic_ip_act_magic), 
            themeColors
        );

        ImageView iconImageView = (ImageView) view.findViewById(R.id.icon_image_view);
        iconImageView.setImageDrawable(themedIconDrawable);

        TextView headerTextView = (TextView) view.findViewById(R.id.header_text_view);
        headerTextView.setText(R.string.icon_assistant_feature_autocorrect_title);

        SwitchMaterial switchMaterial = (SwitchMaterial) view.findViewById(R.id.compound_button);
        // disabled is the inverse of the switch state: true gives an unchecked switch.
        switchMaterial.setChecked(!this.disabled);

        // The coroutine runs in the sheet view's scope and receives the flag that set the switch's
        // starting state.
        CoroutineLauncher2.launch(simpleSheetView.scope, null, 
            new SwitchCheckedCoroutine(switchMaterial, this.disabled, null), 3
        );

        return UnitResult.INSTANCE;
    }
}
