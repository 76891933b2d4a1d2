/*
 * Wraps the FontMetadataLoader that ProviderLoader.load builds for the first qualifying provider.
 */
package app.ui;

/** The emoji font provider found on the device, with the loader of its font. */
public final class ProviderInfo {
    public final FontMetadataLoader provider;

    public ProviderInfo(FontMetadataLoader provider) {
        this.provider = provider;
    }
}
