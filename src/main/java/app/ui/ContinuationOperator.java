/*
 * Bridges a failure callback to a Subscriber. The Throwable itself is not inspected; it only
 * triggers an attempt to apply the operator to the resolved node, and if that fails, a fresh
 * result built from the operator and fallback value is published.
 */
package app.ui;

public final class ContinuationOperator implements java.util.function.Function, java.util.function.Consumer<Throwable> {
    public final Subscriber subscriber;
    public final Operator operator;
    public final Node node;
    public final Object fallback;

    public ContinuationOperator(Subscriber subscriber, Operator operator, Node node, Object fallback) {
        this.subscriber = subscriber;
        this.operator = operator;
        this.node = node;
        this.fallback = fallback;
    }

    @Override
    public final Object apply(Object t) {
        // Non-Throwable arguments fail here with ClassCastException.
        accept((Throwable) t);
        return UnitResult.INSTANCE;
    }

    @Override
    public final void accept(Throwable th) {
        Subscriber subscriber = this.subscriber;
        Node resolvedNode = Subscriber.resolveNode(this.node);
        Operator operator = this.operator;
        Object fallback = this.fallback;
        if (resolvedNode == null || !subscriber.tryApply(operator, resolvedNode, fallback)) {
            subscriber.publish(subscriber.createResult(operator, fallback));
        }
    }
}
