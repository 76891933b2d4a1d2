/*
 * A scheduled task that runs the shared TextProcessor over the whole text of a TextView and writes
 * the result back when it differs. It holds the view and its TextFilter only weakly. It does
 * nothing once either is gone, once the filter is no longer among the view's InputFilters, or
 * while the view is detached.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class ReapplyFilterAction extends ScheduledAction {
    public final WeakReference<TextView> viewRef;
    public final WeakReference<TextFilter> filterRef;

    public ReapplyFilterAction(TextView view, TextFilter filter) {
        viewRef = new WeakReference<>(view);
        filterRef = new WeakReference<>(filter);
    }

    @Override
    public final void run() {
        TextView view = viewRef.get();
        TextFilter filter = filterRef.get();
        // Only act while the filter is still registered on the view.
        boolean registered = false;
        // Either referent may already be collected, and a missing one leaves registered false.
        if (filter != null && view != null) {
            InputFilter[] filters = view.getFilters();
            if (filters != null) {
                for (InputFilter current : filters) {
                    // Matching is by identity, so an equal but distinct filter instance does not
                    // count.
                    if (current == filter) {
                        registered = true;
                        break;
                    }
                }
            }
        }
        if (!registered) {
            return;
        }

        if (!view.isAttachedToWindow()) {
            return;
        }

        CharSequence text = view.getText();
        TextProcessor processor = TextProcessor.getInstance();
        // A null text is passed with end 0. If the processor returns the very same object, nothing
        // changed and the view is left alone.
        CharSequence filteredText = processor.process(0, text == null ? 0 : text.length(), text);
        // noinspection StringEquality
        if (text == filteredText) {
            // Already filtered.
            return;
        }

        // These reads give -1 when no selection exists, and they are taken from the processed text
        // before setText.
        int selectionStart = Selection.getSelectionStart(filteredText);
        int selectionEnd = Selection.getSelectionEnd(filteredText);
        view.setText(filteredText);

        if (filteredText instanceof Spannable) {
            Spannable filteredSp = (Spannable) filteredText;
            // Both ends present restore the range. If only one is present, the cursor collapses
            // there. If neither is present, nothing is set.
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(filteredSp, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection(filteredSp, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(filteredSp, selectionEnd);
            }
        }
    }
}
