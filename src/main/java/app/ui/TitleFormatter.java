/*
 * Builds a styled title for a Context: an inline launcher icon, a narrow gap, then the localized
 * app name, returned as a SpannableStringBuilder.
 */
package app.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;

public final class TitleFormatter extends FunctionBase implements Action {
    public static final TitleFormatter instance = new TitleFormatter();

    public TitleFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        Context context = (Context)p0;
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        IconSpan.Companion.getClass();
        Object icon = IconSpan.Companion.create(
                context, R.drawable.ic_ip_app_dralalio_launcher);
        // The icon object is attached as a span over a single placeholder space, because a span
        // needs text to cover. The span flags are 0.
        ssb.append(" ", icon, 0);
        // U+202F is a narrow no-break space, so the icon and the name stay on the same line.
        ssb.append('\u202F');
        ssb.append(context.getString(R.string.niagara_launcher));
        return ssb;
    }
}
