/*
 * Holds two lazily created services for notification text, and static helpers that append a
 * notification's extras to a SpannableStringBuilder.
 */
package app.ui;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

// Builds a notification's text: its services (shortcuts, display) and the plain and summary text.
public final class NotificationTextHelper {
    public final kotlin.Lazy shortcutSourceLazy = org.koin.java.KoinJavaComponent.inject(ShortcutSource.class);
    /**
     * The DisplayProfile is created on first access, from the Context in the Koin graph, not when
     * the helper is built.
     */
    public final LazyValue displayProfileLazy = ContextUtils.lazy(new kotlin.jvm.functions.Function0<Object>() {
        @Override
        public Object invoke() {
            return new DisplayProfile((Context) org.koin.java.KoinJavaComponent.get(Context.class));
        }
    });

    // Appends the summary text on a new line when there is one.
    public static void appendSummary(Bundle bundle, SpannableStringBuilder builder) {
        // Reads EXTRA_SUMMARY_TEXT from the notification's extras; null and empty both count as
        // absent.
        CharSequence summary = bundle.getCharSequence(Notification.EXTRA_SUMMARY_TEXT);
        if (!TextUtils.isEmpty(summary)) {
            // The newline is added only when text comes before it, so a summary on its own never
            // starts with a blank line.
            if (builder.length() > 0) {
                builder.append('\n');
            }
            builder.append(summary);
        }
    }

    // Appends the plain text.
    public static void appendFallbackText(Bundle bundle, SpannableStringBuilder builder) {
        // Unlike appendSummary, no separator is added: the text follows directly whatever the
        // builder already holds.
        CharSequence text = bundle.getCharSequence(Notification.EXTRA_TEXT);
        if (!TextUtils.isEmpty(text)) {
            builder.append(text);
        }
    }
}
