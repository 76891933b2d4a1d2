/*
 * Returns Object, so callers must cast the answer to Boolean.
 */
package app.ui;

// A predicate over item sinks; answers a Boolean.
public interface ItemFilter {
    Object test(ItemSink sink);
}
