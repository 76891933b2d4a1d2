/*
 * A one-argument function that runs a fixed DELETE on the Feed table of the database passed in,
 * then returns the unit result.
 */
package app.ui;

public final class DeleteZeroTypeFeedAction extends FunctionBase implements Action {
    public static final DeleteZeroTypeFeedAction INSTANCE = new DeleteZeroTypeFeedAction();

    public DeleteZeroTypeFeedAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((SqlDatabase) obj).execute("DELETE FROM Feed WHERE type = 0 AND id = 9 AND item_type != 0");
        return UnitResult.INSTANCE;
    }
}
