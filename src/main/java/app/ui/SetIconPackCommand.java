/*
 * A secret command that resolves the item holder and the item manager from the root dependency
 * scope. It hands them, along with the settings, to the icon pack picker.
 */
package app.ui;

// Opens the icon pack picker, where the chosen pack is applied.
public final class SetIconPackCommand extends SecretCommand {
    public SetIconPackCommand(SecretCommandHandler handler, ResultListener2 completion) {
        super(handler, completion);
    }

    @Override
    protected Object run() {
        DependencyScope scope = handler.getKoin().scopeRegistry.rootScope;
        // Both lookups use no qualifier and no parameters, so they return the root scope's single
        // registered instance of each class.
        ItemHolder holder = (ItemHolder) scope.get(null, ClassMapping.kotlinClass(ItemHolder.class), null);
        ItemManager items = (ItemManager) scope.get(null, ClassMapping.kotlinClass(ItemManager.class), null);
        // The command passes itself as the picker's last argument, and whatever the picker returns
        // becomes the command's result.
        return IconPackLoaderKt.showIconPackPicker(holder, items, handler.getSettings(), this);
    }

    @Override
    protected SecretCommand copy(ResultListener2 completion) {
        // The copy keeps the same handler but reports to the new completion.
        return new SetIconPackCommand(handler, completion);
    }
}
