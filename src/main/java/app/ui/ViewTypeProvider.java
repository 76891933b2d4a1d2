/*
 * A single-method contract; rows with equal view types can share holders in the adapter.
 */
package app.ui;

// A list row that tells the adapter which view type (holder layout) it needs.
public interface ViewTypeProvider {
    int getViewType();
}
