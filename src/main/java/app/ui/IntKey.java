/*
 * Immutable holder of one kind number; equality stays identity-based.
 */
package app.ui;

// A kind-numbered constant of the API client builder (CoroutineHelper.DEFAULT_*).
public final class IntKey {
    public final int kind;

    public IntKey(int kind) {
        this.kind = kind;
    }
}
