/*
 * Shared mutable switch; volatile makes a newly set callback visible across threads.
 */
package app.ui;

// What a click on an item does now: while callback is set, clicks go to it first.
public final class ItemClickMode {
    public volatile ClickCallback callback;
}
