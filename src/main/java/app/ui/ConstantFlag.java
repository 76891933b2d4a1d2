/*
 * A flag predicate that returns a boolean set at construction and kept in a public field; accept
 * ignores its target and returns that same value.
 */
package app.ui;

public final class ConstantFlag implements FlagPredicate {
    public boolean value;

    public ConstantFlag(boolean z) {
        this.value = z;
    }

    @Override
    public final boolean getValue() {
        return this.value;
    }

    @Override
    public final boolean accept(FlagTarget flagTarget) {
        return this.value;
    }
}
