package app.ui;

// Loads the launcher items with its LoaderParams.
public final class ItemLoader {
    public final LoaderParams params;

    public ItemLoader(LoaderParams params) {
        this.params = params;
    }
}
