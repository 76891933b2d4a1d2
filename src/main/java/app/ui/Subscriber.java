/*
 * A contract for a parent whose completion depends on a linked list of child nodes. resolveNode is
 * the shown step that walks that list by following each Node's next field.
 */
package app.ui;

/** A parent that completes once its children are done (see ContinuationOperator). */
public interface Subscriber {
    /** The child after node in its parent's list, or null when node was the last one. */
    static Node resolveNode(Node node) {
        // A null node yields null instead of throwing, so a walk can feed the result straight back
        // in.
        return node == null ? null : node.next;
    }

    /** Starts waiting for child (and the ones after it); false when none of them is still running. */
    boolean tryApply(Operator state, Node child, Object proposedUpdate);

    /** The parent's final state, made from the finishing state and the proposed update. */
    Object createResult(Operator state, Object proposedUpdate);

    /** Hands the final state on once the parent has completed. */
    void publish(Object finalState);
}
