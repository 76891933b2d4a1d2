/*
 * The owner and both strings are fixed at construction; execute receives everything else on each
 * call, including a ResultListener2.
 */
package app.ui;

// A request keyed by an owner and two strings; subclasses produce its result from an action, with the
// icon cache, a size hint and options at hand.
public abstract class RequestBase {
    public final Object owner;
    public final String first;
    public final String second;

    protected RequestBase(Object owner, String first, String second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    public abstract Object execute(BitmapCache cache, Action action, int sizeHint, RequestOptions options, ResultListener2 resultListener);
}
