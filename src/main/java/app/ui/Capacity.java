/*
 * Consumer whose onResult ignores what it gets. The kind passed in is only stored.
 */
package app.ui;

// The empty waiter list of a LazyDelegate: a consumer that ignores the provider it gets.
public final class Capacity extends ResultCallback {
    public final int kind;

    public Capacity(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(CallbackResult result) {
    }
}
