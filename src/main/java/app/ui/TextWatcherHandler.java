/*
 * A single TextWatcher class serving several kinds, chosen by the number given at construction;
 * only afterTextChanged acts, once per completed edit. Each kind casts the untyped target to what
 * it needs, and an unknown kind throws.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

// Text watchers by kind. Kind 1: the search toolbar's field; each edit hands the text on to the
// search (ProviderTask 28 runs the toolbar controller's search step).
public final class TextWatcherHandler implements TextWatcher {
    public final int kind;
    /**
     * Untyped; kind 1 casts it to SearchToolbarController, so a wrong type fails with
     * ClassCastException on the first edit.
     */
    public final Object target;

    public TextWatcherHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            case 1:
                // The Editable is not passed on; only the controller goes to the task.
                new ProviderTask(28, (SearchToolbarController) target).invoke();
                return;
            default:
                // An unexpected kind fails on the first edit, not at construction, because the
                // constructor does not check it.
                throw new IllegalStateException("Unknown text watcher kind " + kind);
        }
    }
}
