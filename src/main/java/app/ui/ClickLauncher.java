/*
 * Handles a click on an icon item by starting a coroutine in the stored scope. The scope, holder
 * and controller are kept in public fields, and the coroutine is given this launcher.
 */
package app.ui;

import android.view.View;

public final class ClickLauncher extends LaunchBase {
   public final CoroutineScope scope;
   public final ItemHolder itemHolder;
   public final ScreenStackController controller;

   public ClickLauncher(IconItem item, CoroutineScope coroutineScope, ItemHolder itemHolder, ScreenStackController screenStackController, WidgetDefaults widgetDefaults) {
      super(42, item, 0L, widgetDefaults, 4);
      TileType.Companion.getClass();

      this.scope = coroutineScope;
      this.itemHolder = itemHolder;
      this.controller = screenStackController;
   }

   @Override
   public final void onClick(TaskTarget taskTarget, TileHolder clickInfo, View view) {
      // The task target, tile holder and view are not used; each click starts one new
      // ClickCoroutine in the scope.
      CoroutineLauncher2.launch(this.scope, null, new ClickCoroutine(this, null), 3);
   }
}
