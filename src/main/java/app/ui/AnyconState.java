/*
 * An immutable holder whose three final fields are set once by the constructor, with no null
 * checks; provider is typed only as Object.
 */
package app.ui;

// What the generated-icons (anycons) sheet needs: the entitlement, the feature preview offered without it, and the loader of the preview icons.
public final class AnyconState {
    public final Object provider;
    public final AppSettings preview;
    public final ItemLoader loader;

    public AnyconState(Object provider, AppSettings preview, ItemLoader loader) {
        this.provider = provider;
        this.preview = preview;
        this.loader = loader;
    }
}
