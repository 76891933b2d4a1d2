/*
 * One class serves several sheet and dialog slots, and invoke picks the work by kind. first,
 * second and third carry that kind's own objects, and a mismatched kind or argument makes the
 * casts throw. Icon kinds return a drawable; action kinds return Unit.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import dralalio.launcher.R;

// Dialog and sheet callbacks (dialog or view, value, continuation); kind picks one:
// 0, 1 (announcement, menu, action): the learn-more button, runs the action with the announcement;
// 2, 3 (anycons state, click handler, shade or line thickness): the tile's icon (ShadeSwatch);
// 4, 5 (anycons state, click handler, palette or colour source): the tile's icon, a swatch of its colour;
// 6 (mail handler, intent): the email-sent dialog's button, opens the mail app.
public final class ShadeOptionListener extends FunctionBase implements DialogCallback {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ShadeOptionListener(Object first, Object second, Object third, kotlin.coroutines.Continuation completion, int kind) {
        super(3);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public ShadeOptionListener(MailHandler handler, Intent intent, kotlin.coroutines.Continuation completion) {
        // The mail button is always kind 6, with third left null.
        this(handler, intent, null, completion, 6);
    }

    @Override
    public Object invoke(Object source, Object value, Object continuation) {
        switch (kind) {
            case 0:
            case 1:
                ((Action) third).invoke(first);
                return UnitResult.UNIT;
            case 2:
            case 3:
                // source is a View when the tile is bound and a BottomSheetBuilder otherwise;
                // either way only its Context is used.
                return ShadeSwatch.swatch(source instanceof View ? ((View) source).getContext() : ((BottomSheetBuilder) source).context, (Enum) third);
            case 4:
            case 5: {
                Context context = source instanceof View ? ((View) source).getContext() : ((BottomSheetBuilder) source).context;
                GradientDrawable swatch = new GradientDrawable();
                // An oval with no size set, so it takes whatever bounds the tile gives it.
                swatch.setShape(GradientDrawable.OVAL);
                swatch.setColor(swatchColor(context, (Enum) third));
                return swatch;
            }
            case 6:
                ((MailHandler) first).open((Intent) second);
                return UnitResult.UNIT;
            default:
                // Any kind outside 0 to 6 fails at once.
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }

    // The colour a palette or colour source is shown with: its own for coral and opal, the theme's or the launcher's otherwise.
    static int swatchColor(Context context, Enum choice) {
        if (choice == AnyconPalette.CORAL) {
            return 0xFFFF7F50;
        }
        if (choice == AnyconPalette.OPAL) {
            return 0xFFA8C3BC;
        }
        // Both enums' THEME_COLORS entries are matched by identity, so either one reads the
        // theme's primaryColor attribute.
        if (choice == AnyconPalette.THEME_COLORS || choice == AnyconGroup.THEME_COLORS) {
            return ContextUtils.getThemeColor(context, R.attr.primaryColor, null, 0);
        }
        // Every other palette or colour source, whichever enum it comes from, falls through to
        // this one colour resource.
        return ThemeColors.getColor(context, R.color.niagara_river);
    }
}
