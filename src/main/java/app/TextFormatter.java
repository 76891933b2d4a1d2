/*
 * Supplies a provider's permission text and opens its settings.
 */
package app;

// A permission request: its explanation naming the provider, and the way to its settings.
public interface TextFormatter {
    CharSequence format(String providerName);

    void openSettings();
}
