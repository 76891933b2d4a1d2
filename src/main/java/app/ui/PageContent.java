/*
 * Holds a title and a subtitle and defines equals, hashCode and toString on those two fields.
 */
package app.ui;

import android.text.SpannableStringBuilder;

public final class PageContent {
    public final CharSequence subtitle;
    public final CharSequence title;

    /**
     * The builder is kept by reference as a CharSequence, so later edits to the same builder show
     * through this subtitle field.
     */
    public PageContent(CharSequence charSequence, SpannableStringBuilder spannableStringBuilder) {
        this.title = charSequence;
        this.subtitle = spannableStringBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageContent)) {
            return false;
        }
        PageContent content = (PageContent) obj;
        if (!CoroutineLauncher2.areEqual(this.title, content.title)) {
            return false;
        }
        if (!CoroutineLauncher2.areEqual(this.subtitle, content.subtitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title is dereferenced with no null check, while a null subtitle adds 0; for example,
        // a title hash of 5 and no subtitle give 5 * 31 + 0 = 155.
        int hashCode = this.title.hashCode() * 31;
        CharSequence charSequence = this.subtitle;
        return hashCode + (charSequence == null ? 0 : charSequence.hashCode());
    }

    @Override
    public final String toString() {
        return "Content(title=" + this.title + ", subtitle=" + this.subtitle + ")";
    }
}
