/*
 * Extends BaseTimeout and provides one shared instance, NONE.
 */
package app.ui;

/** The timeout of a sink; NONE never times out. */
public class SinkMode extends BaseTimeout {
    public static final SinkMode NONE = new SinkMode();
}
