/*
 * A secret command whose run only shows a short toast and completes with the unit result; copy
 * rebuilds it with the same handler and a new completion listener.
 */
package app.ui;

// Shows the account's purchase orders.
public final class OrdersCommand extends SecretCommand {
    public OrdersCommand(SecretCommandHandler handler, ResultListener2 completion) {
        super(handler, completion);
    }

    @Override
    protected Object run() {
        // The purchase orders are kept by the store's billing service, which is not in this build.
        android.widget.Toast.makeText(handler.context, "/orders: not available in this build", android.widget.Toast.LENGTH_SHORT).show();
        return UnitResult.INSTANCE;
    }

    @Override
    protected SecretCommand copy(ResultListener2 completion) {
        return new OrdersCommand(handler, completion);
    }
}
