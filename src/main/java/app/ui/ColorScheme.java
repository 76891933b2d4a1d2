/*
 * Four schemes; ColorStyle carries one as its variant.
 */
package app.ui;

// The colours of the sticker icon style: each app's own colours, a coral or opal texture, or the theme colour.
public enum ColorScheme {
    APP_COLORS, CORAL, OPAL, THEMED
}
