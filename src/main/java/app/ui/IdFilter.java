/*
 * A predicate over icon items: invoke returns true when the item's key id equals id, which is
 * fixed at construction; the superclass is told the function takes one argument.
 */
package app.ui;

// Matches the icon items whose key id is the given id (kind 5: hotseat list, 4: workspace list).
public final class IdFilter extends FunctionBase implements Action {
    public final int id;
    public final int kind;

    public IdFilter(int id, int kind) {
        super(1);
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        // An argument that is not an IconItem throws ClassCastException.
        return ((IconItem) item).key.id == id;
    }
}
