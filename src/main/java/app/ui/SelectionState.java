/*
 * Pairs a query for the selected widget with a callback for changes.
 */
package app.ui;

// Which widget of a widget stack is selected; told when paging selects another one.
public interface SelectionState {
    ResizableWidget selectedItem();

    void onItemSelected(ResizableWidget item);
}
