/*
 * A list item state that keeps the ExpirySource leading to the host of its expiry, and passes view
 * type and id to ViewState.
 */
package app.ui;

// A list item that expires at its host's expiry time; the list redraws it once that time has passed.
public abstract class ExpiringItem extends ViewState {
    public final ExpirySource dataSource;

    public ExpiringItem(int viewType, long id, ExpirySource dataSource) {
        super(viewType, id);
        this.dataSource = dataSource;
    }
}
