package app.ui;

/**
 * Immutable value of the toolbar's text, editability, header position and cursor option, with
 * value-based equality and hashing.
 */
public final class ToolbarState {

    public final CharSequence text;
    public final boolean isEditable;
    public final Integer headerPosition;
    public final boolean moveCursorToEnd;

    /**
     * The mask replaces arguments with defaults: bit 2 forces isEditable to false, bit 4 nulls
     * headerPosition, and bit 8 forces moveCursorToEnd to false. Bit 1 and the text are never
     * affected. For example, mask 6 with (t, true, 3, true) stores (t, false, null, true).
     */
    public ToolbarState(CharSequence text, boolean isEditable, Integer headerPosition, boolean moveCursorToEnd, int mask) {
        if ((mask & 2) != 0) isEditable = false;
        if ((mask & 4) != 0) headerPosition = null;
        if ((mask & 8) != 0) moveCursorToEnd = false;
        this.text = text;
        this.isEditable = isEditable;
        this.headerPosition = headerPosition;
        this.moveCursorToEnd = moveCursorToEnd;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToolbarState)) return false;
        ToolbarState that = (ToolbarState) other;
        // The nullable fields are compared through CoroutineLauncher2.areEqual, and the booleans
        // are compared directly.
        if (!CoroutineLauncher2.areEqual(this.text, that.text)) return false;
        if (this.isEditable != that.isEditable) return false;
        if (!CoroutineLauncher2.areEqual(this.headerPosition, that.headerPosition)) return false;
        return this.moveCursorToEnd == that.moveCursorToEnd;
    }

    @Override
    public final int hashCode() {
        // text must be non-null here, or hashCode throws NullPointerException; a null
        // headerPosition adds 0.
        int result = this.text.hashCode();
        // Standard 31-multiplier fold: ((h(text)·31 + e)·31 + h(pos))·31 + m, where e and m are 1
        // for true and 0 for false.
        result = result * 31 + (this.isEditable ? 1 : 0);
        result = result * 31 + (this.headerPosition != null ? this.headerPosition.hashCode() : 0);
        result = result * 31 + (this.moveCursorToEnd ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ToolbarState(text=" + this.text + ", isEditable=" + this.isEditable + ", headerPosition=" + this.headerPosition + ", moveCursorToEnd=" + this.moveCursorToEnd + ")";
    }
}
