/*
 * Rows hand each requested action to dispatch for the pop-up to handle.
 */
package app.ui;

// Where the rows of an item's pop-up send what a tap asks for (an EditRequest, ...); the pop-up carries it out.
public interface ActionScope {
    void dispatch(Object action);
}
