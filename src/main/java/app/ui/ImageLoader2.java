/*
 * Bundles a module with a provider factory that the constructor builds from that same module,
 * once.
 */
package app.ui;

// Shared update component: its provider hands out update managers for the module's context.
public final class ImageLoader2 {
    public final LoaderContextModule module;
    public final ProviderFactory provider;

    public ImageLoader2(LoaderContextModule module) {
        this.module = module;
        this.provider = new ProviderFactory(module);
    }
}
