/*
 * A three-argument suspend lambda used as a dialog click callback. Each invoke creates a new
 * instance bound to the given continuation and runs it at once.
 */
package app.ui;

// Positive button carrying a paid-feature offer. The purchase flow is an outside service not in this
// build, so the click only closes the dialog (the offer stays unpaid).
public final class OfferClickAction extends SuspendLambda implements DialogCallback {
    public final FeatureOffer offer;
    public final int kind;

    public OfferClickAction(FeatureOffer offer, kotlin.coroutines.Continuation completion, int kind) {
        super(3, completion);
        this.offer = offer;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown; otherwise the body only returns Unit.
        ResultHelper.throwOnFailure(result);
        return UnitResult.UNIT;
    }

    @Override
    public final Object invoke(Object dialog, Object view, Object completion) {
        return new OfferClickAction(offer, (kotlin.coroutines.Continuation) completion, kind).invokeSuspend(UnitResult.UNIT);
    }
}
