/*
 * The message is created once, on construction, from the default instance's dynamicMethod, and the
 * cast requires that call to return a ConfigMessage.
 */
package app.ui;

/** Builder of a ConfigMessage: holds the new message that ConfigMessage's setters fill. */
public final class ConfigMessageBuilder {
    public final ConfigMessage instance = (ConfigMessage) ConfigMessage.getDefaultInstance().dynamicMethod(4);
}
