/*
 * Holds a notification row's texts, plus two mutable subtitle fields used as a cache.
 */
package app.ui;

// The texts of a notification row: title, text, big text and the subtitle (e.g. its age), whose
// prefixed form is cached against the provider's last text.
public final class NotificationText {
    public final String title;
    public final CharSequence text;
    public final CharSequence bigText;
    public final TextProvider subtitleProvider;
    public CharSequence lastSubtitleText;
    public String subtitle;

    public NotificationText(String title, CharSequence text, CharSequence bigText, TextProvider subtitleProvider) {
        this.title = title;
        this.text = text;
        // A missing big text becomes an empty string, so bigText is never null; title and text can
        // still be null.
        this.bigText = bigText != null ? bigText : "";
        this.subtitleProvider = subtitleProvider;
    }

    @Override
    public String toString() {
        // bigText and the subtitle fields are left out of the string.
        return "NotificationText(title=" + title + ", text=" + text + ")";
    }
}
