/*
 * Three-argument dialog callback that logs which tile was picked for which item and then dismisses
 * the collector's dialog through CoroutineLauncher. It finishes without suspending and returns
 * Unit.
 */
package app.ui;

// Tiles of the add-to-category sheet (dialog, view, continuation): 0 the music category, 1 hidden apps,
// 2 a new folder. Picking one closes the sheet; the collector's sheet indicator (ActionDispatcher 6) ends it.
public final class ItemAction extends FunctionBase implements DialogCallback {
    public final SearchCollector collector;
    public final IconItem item;
    public final int kind;

    public ItemAction(SearchCollector collector, IconItem item, int kind) {
        // FunctionBase takes the arity, and 3 matches the three-argument invoke.
        super(3);
        this.collector = collector;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog, Object view, Object continuation) {
        DebugLog.logger.info("Add to category " + kind + ": " + item.name);
        // Dismissal goes through the collector's dialog manager, with the remaining arguments
        // passed as literal values.
        CoroutineLauncher.dismissIfMatches(collector.dialogManager, null, false, null, 5);
        return UnitResult.UNIT;
    }
}
