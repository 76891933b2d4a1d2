/*
 * Reads the first chosen value and passes the matching pack, or none, to the IconPackManager held
 * in holder.bitmapCache. It then records the pack's typeName, or null, as the click handler's
 * currentPackId.
 */
package app.ui;

// Choice of the icon pack sheet (host, the sheet's chosen values, the tapped row's key first): an
// IconPack row applies its pack, or no pack for the "none" row. A pack, installed or a built-in style,
// is applied only while the app is unlocked (IconPackManager requires it). kind 2 is the only kind.
public final class SheetCallback extends FunctionBase implements TwoArgFunction {
    public final ItemHolder holder;
    public final ScreenStackController controller;
    public final ClickHandler clickHandler;
    public final int kind;

    public SheetCallback(ItemHolder holder, ScreenStackController controller, ClickHandler clickHandler, int kind) {
        super(2);
        this.holder = holder;
        this.controller = controller;
        this.clickHandler = clickHandler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object selection) {
        // Only the first value counts; an empty selection makes next() throw
        // NoSuchElementException.
        Object value = ((java.util.Collection) selection).iterator().next();
        if (!(value instanceof IconPack)) {
            return UnitResult.UNIT;
        }
        SubtitleHolder info = ((IconPack) value).iconPackInfo;
        IconPackManager manager = (IconPackManager) holder.bitmapCache;
        // The none row clears the pack without the active check.
        if (info == null) {
            manager.setIconPack(null);
        } else if (holder.appSearchIndex.isActive()) {
            manager.setIconPack(new PackDetails(info.typeName, info.name, 0L, true));
        } else {
            return UnitResult.UNIT;
        }
        clickHandler.currentPackId = info != null ? info.typeName : null;
        return UnitResult.UNIT;
    }
}
