/*
 * Keeps an explicit stack of pending views, so the walk needs no recursion. start clears the stack
 * and seeds it with the walker's root, and next pops a view and pushes its children. ArrayDeque
 * refuses null, so a null root or child throws at push.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

// Iterates a view tree depth first, root first; start sets the walk (contentLayoutId keeps what started it).
public final class ViewIterator implements Iterator<Object> {
    public Object contentLayoutId;
    private final ArrayDeque<View> pending = new ArrayDeque<>();

    public void start(ViewTreeWalker walker) {
        pending.clear();
        pending.push(walker.root);
    }

    @Override
    public boolean hasNext() {
        return !pending.isEmpty();
    }

    @Override
    public Object next() {
        if (pending.isEmpty()) {
            throw new NoSuchElementException();
        }
        View view = pending.pop();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children go on in reverse so child 0 pops first: a root R with children A (holding
            // A1) and B yields R, A, A1, B.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                pending.push(group.getChildAt(i));
            }
        }
        return view;
    }
}
