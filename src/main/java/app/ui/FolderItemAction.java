/*
 * A three-argument function that runs when a folder tile in the sheet is tapped. It logs the
 * folder and the item, then closes the sheet through the collector's dialog manager. The dialog,
 * view and continuation arguments are not read.
 */
package app.ui;

// Tile of an existing folder in the add-to-category sheet (dialog, view, continuation): closes the sheet with the folder picked for the item.
public final class FolderItemAction extends FunctionBase implements DialogCallback {
    public final FolderEntry entry;
    public final IconItem item;
    public final SearchCollector collector;
    public final IconItem folder;

    public FolderItemAction(FolderEntry entry, IconItem item, SearchCollector collector, IconItem folder) {
        // The arity 3 must match the three parameters of invoke.
        super(3);
        this.entry = entry;
        this.item = item;
        this.collector = collector;
        this.folder = folder;
    }

    @Override
    public Object invoke(Object dialog, Object view, Object continuation) {
        DebugLog.logger.info("Add to folder " + folder.name + ": " + item.name);
        CoroutineLauncher.dismissIfMatches(collector.dialogManager, null, false, null, 5);
        // The result is always Unit, whatever arguments come in.
        return UnitResult.UNIT;
    }
}
