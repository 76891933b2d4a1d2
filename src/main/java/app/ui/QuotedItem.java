/*
 * Wraps a value's text together with a flag saying whether it prints as a quoted string. describe
 * gives the raw text, toString adds quoting when the flag is set, and equality covers both flag
 * and text.
 */
package app.ui;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class QuotedItem extends DescribedItem {

    public final boolean quoted;
    public final String text;

    public final SerialDescriptor descriptor;

    public QuotedItem(final Object value, final boolean quoted) {
        this.quoted = quoted;
        // Converted once here, so a null value throws at construction.
        this.text = value.toString();
        this.descriptor = null;
    }

    @Override
    public final String describe() {
        return text;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (other == null || QuotedItem.class != other.getClass()) return false;

        var item = (QuotedItem) other;

        if (this.quoted != item.quoted) return false;
        if (!this.text.equals(item.text)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses; for quoted text "a" the result is
        // 1231 * 31 + 97 = 38258.
        int result = (quoted ? 1231 : 1237) * 31;
        result = text.hashCode() + result;
        return result;
    }

    @Override
    public final String toString() {
        var value = text;

        // Quoting goes through JsonStrings.printQuoted on a fresh builder; unquoted text is
        // returned as stored.
        if (quoted) {
            var builder = new StringBuilder();
            JsonStrings.printQuoted(builder, value);
            value = builder.toString();
        }

        return value;
    }
}
