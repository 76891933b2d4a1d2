/*
 * Request whose execution ignores the cache, size hint and options and just invokes the action
 * with the listener.
 */
package app.ui;

public final class ShortcutRequest extends RequestBase {
    public ShortcutRequest(String first, String second) {
        super(null, first, second);
    }

    @Override
    public Object execute(BitmapCache x, Action action, int sizeHint, RequestOptions options, ResultListener2 resultListener) {
        return action.invoke(resultListener);
    }
}
