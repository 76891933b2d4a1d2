/*
 * Holds an EmojiCompat instance and forwards range processing to it; getInstance wraps the
 * process-wide EmojiCompat.get(), which throws IllegalStateException when EmojiCompat has not been
 * initialized.
 */
package app.ui;

import androidx.emoji2.text.EmojiCompat;

/** Processes text with AndroidX EmojiCompat, which must be initialized. */
public final class TextProcessor {
    public final EmojiCompat emojiCompat;

    public TextProcessor(EmojiCompat emojiCompat) {
        this.emojiCompat = emojiCompat;
    }

    public static TextProcessor getInstance() {
        return new TextProcessor(EmojiCompat.get());
    }

    /** Returns the text with the range start..end processed; the same object when nothing changed. */
    public CharSequence process(int start, int end, CharSequence text) {
        // The arguments are reordered to EmojiCompat's (text, start, end), and start and end must
        // lie within the text.
        return emojiCompat.process(text, start, end);
    }
}
