/*
 * Equality, hash and string form all come from the text alone, so two labels with the same text
 * count as one section, for example in sets or list diffing.
 */
package app.ui;

// A section label drawn as text, e.g. the first letter of the apps in the section.
public final class TextSectionLabel extends SectionLabel {
    /**
     * Must not be null, since equals and hashCode call it directly.
     */
    public final String text;

    public TextSectionLabel(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextSectionLabel && text.equals(((TextSectionLabel) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
