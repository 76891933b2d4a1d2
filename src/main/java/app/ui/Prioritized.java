/*
 * Extending Comparable<Object> lets entries be sorted against each other through compareTo.
 */
package app.ui;

// A sortable list entry: its layout, and the DiffUtil identity and content checks.
public interface Prioritized extends Comparable<Object> {
    int getLayoutId();

    boolean areItemsTheSame(Object other);

    boolean areContentsTheSame(Object other);
}
