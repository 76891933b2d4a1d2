/*
 * Appends to a list the caller owns; target is only ever added to, never cleared.
 */
package app.ui;

import java.util.List;
import java.util.function.Consumer;

// Copies each element into target; mode 2 wraps it as an EvalResult first.
public final class ListCopyConsumer implements Consumer {
    public final int mode;
    public final List target;

    public ListCopyConsumer(int mode, List target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object element) {
        // Any mode other than 2 adds the element itself. For example, with "a" mode 1 adds "a",
        // while mode 2 adds new EvalResult("a").
        if (this.mode == 2) {
            this.target.add(new EvalResult(element));
        } else {
            this.target.add(element);
        }
    }
}
