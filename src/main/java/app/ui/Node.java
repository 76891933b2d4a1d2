/*
 * Singly linked: following next from the first child visits the siblings in order.
 */
package app.ui;

/** A child in its parent's list of children; next is the child after it, or null at the end. */
public class Node {
    public Node next;
}
