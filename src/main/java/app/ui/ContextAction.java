/*
 * An action whose enabled and active state are fixed fields and whose execute runs on the Default
 * coroutine dispatcher through an ExecuteBlock built from this action and the context. Because
 * superExecute is private, executeBase is the route by which other classes reach the base class's
 * execute.
 */
package app.ui;

import android.content.Context;

public final class ContextAction extends BaseAction {
   public final ComponentKey parentRef;
   public final String key;
   public final boolean enabled;
   public final boolean active;
   public final ShortcutSource listener;

   public ContextAction(
           int id,
           String key,
           Action action,
           ComponentKey parentRef,
           String text,
           ActionOptions options,
           int flags,
           boolean enabled,
           boolean active,
           WidgetEnvironment view,
           ShortcutSource listener) {
      // The key parameter goes only to the superclass, while this class's key field stores the
      // text argument.
      super(view, id, key, 0, action, options, flags, enabled, active, null, 520);
      this.parentRef = parentRef;
      this.key = text;
      this.enabled = enabled;
      this.active = active;
      this.listener = listener;
   }

   // gives other classes access to the base implementation of execute
   public static Object executeBase(ContextAction action, Context context, ResultListener2 completeListener) {
      return action.superExecute(context, completeListener);
   }

   @Override
   public boolean isActive() {
      return this.active;
   }

   @Override
   public boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public Object execute(Context context, ResultListener2 completeListener) {
      // The completion listener is handed to withContext, not to the block, which receives only
      // this action and the context.
      return CoroutineLauncher2.withContext(kotlinx.coroutines.Dispatchers.getDefault(),
              new ExecuteBlock(this, context, null),
              completeListener);
   }

   private Object superExecute(Context context, ResultListener2 completeListener) {
      return super.execute(context, completeListener);
   }
}
