/*
 * Represents an app shortcut as an icon item built from an AppRecord. The constructor resolves the
 * record's user serial to a UserHandle, copies its timing, flag and appearance fields, and checks
 * whether that user is allowed for the current one. toSnapshot rebuilds an AppRecord from the
 * stored fields. Flag bits decide the enabled, pinned and ranking state. launch either goes
 * through a click-callback coroutine or launches directly.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.UserHandle;
import android.view.View;

public final class ShortcutItem extends IconItem implements Shortcut {
   public final long endTime;
   public final long startTime;
   public final boolean accessible;
   public final boolean pinned;
   public final LazyValue labelLazy;
   public final Long sortKey;
   public final ComponentUserKey componentUserKey;
   public final LazyValue contentLazy;
   public final long userSerial;
   public final String label;
   public final long expiry;
   public final int flags;
   public final int priority;
   public final long deadline;
   public final DrawableFactory drawableFactory;
   public final long flagBits;

   public ShortcutItem(AppRecord shortcut, WidgetEnvironment environment, DrawableFactory drawableFactory2) {
      // The parent key pairs the package name with the UserHandle found for the record's user
      // serial number.
      super(new ComponentKey(shortcut.packageName, ((UserProfileManager)environment.userManager).getUserForSerialNumber(shortcut.user)), new WidgetSpan(shortcut.id, 0), shortcut.label, shortcut.normalizedLabel, new ItemPolicy(shortcut.sectionLabel), shortcut.usage, environment);
      ComponentKey componentKey = this.parent;
      this.drawableFactory = drawableFactory2;
      this.componentUserKey = new ComponentUserKey(componentKey, shortcut.className);
      this.flags = shortcut.flags;
      this.startTime = shortcut.versionCode;
      this.endTime = shortcut.installDate;
      this.deadline = shortcut.addedToDbDate;
      this.expiry = shortcut.lastUpdated;
      this.userSerial = shortcut.user;
      // Bit 8 of the record flags marks the item pinned; flags 12 (8 plus 4) give true, while
      // flags 4 gives false.
      this.pinned = (shortcut.flags & 8) != 0;
      this.label = shortcut.sectionLabel;
      this.sortKey = shortcut.customIconId;
      // The two LazyInit objects differ only in their second argument: 0 for labelLazy and 1 for
      // contentLazy.
      this.labelLazy = ContextUtils.lazy(new LazyInit(this, 0));
      this.priority = shortcut.iconColor;
      this.contentLazy = ContextUtils.lazy(new LazyInit(this, 1));
      this.flagBits = shortcut.categories;
      UserHandle currentUser = ((UserProfileManager)getAppScope()).myUserHandle;
      // accessible is computed once from the shortcut's user and the app scope's own user handle,
      // so it stays fixed for the life of the item.
      this.accessible = CoroutineLauncher2.isUserAllowed(this.componentUserKey.user, currentUser);
   }

   /**
    * Rebuilds an AppRecord from this item's stored fields; name, owner and level come from the
    * base item, and one argument is always the literal 0.
    */
   public final AppRecord toSnapshot() {
      int keyType = this.key.id;
      String parentId = this.parent.packageName;
      String className = this.componentUserKey.getClassName();
      long startTime = this.startTime;
      long endTime = this.endTime;
      long deadline = this.deadline;
      long expiry = this.expiry;
      int flags = this.flags;
      long userSerial = this.userSerial;
      String name = this.name;
      SortableItem owner = this.owner;
      String label = this.label;
      Long sortKey = this.sortKey;
      return new AppRecord(keyType, parentId, className, userSerial, flags, this.priority, startTime, endTime, deadline, expiry, this.level, 0, this.flagBits, name, owner, label, sortKey);
   }

   @Override
   public final boolean isPlaceholder() {
      return this.isEnabled();
   }

   public final boolean isInteractive() {
      return this.isEnabled();
   }

   public final boolean isUnpinned() {
      // XOR with true negates pinned.
      return this.pinned ^ true;
   }

   @Override
   public final Object createDrawable(Context context, kotlin.coroutines.Continuation<? super android.graphics.drawable.Drawable> listener) {
      return this.drawableFactory.create(this, listener);
   }

   @Override
   public final boolean isEnabled() {
      // 768 is 0x300, so the item is enabled only when bits 0x100 and 0x200 are both clear; flags
      // 0x108 is disabled, 0x008 enabled.
      return (768 & this.flags) == 0;
   }

   /**
    * Maps category bits to a ranking adjustment: +1 when any bit of 0x6037e4 is set, otherwise -1
    * when any bit of 0x870000 is set, else 0.
    */
   public final int getRankDelta() {
      int rankDelta = 0;
      long bits = this.flagBits;
      if (bits != 0L) {
         // The first mask wins: for bits 0x10004, 0x4 matches here, so the result is 1 even though
         // 0x10000 is in the second mask.
         if ((0x6037e4 & bits) != 0L) {
            rankDelta = 1;
         } else if ((0x870000 & bits) != 0L) {
            rankDelta = -1;
         }
      }
      return rankDelta;
   }

   @Override
   public final void fillBounds(SesameClientRegistry client, Rect rect, Bundle bundle) {
      String className = this.componentUserKey.getClassName();
      // Delegates to the client with the parent key and this shortcut's class name.
      client.fillBounds(this.parent, className, rect, bundle);
   }

   public final Long getSortKey() {
      return this.sortKey;
   }

   @Override
   public final void launch(TaskTarget target, View view, ViewState viewState, Bundle bundle) {
      // The target must be a TaskRunner; the cast fails for any other TaskTarget type.
      TaskRunner runner = (TaskRunner)target;
      ClickCallback callback = runner.item.callback;
      // When the runner's item has a click callback, launching goes through a LaunchCoroutine that
      // also receives the current screen stack controller's theme key; otherwise the runner
      // launches directly with 0.
      if (callback != null) {
         ItemKey itemKey = ((ScreenStackController)runner.screenStack.getValue()).getTheme();
         CoroutineLauncher2.launch(runner.scope, null, new LaunchCoroutine(runner, this, callback, view, viewState, bundle, itemKey, null), 3);
      } else {
         runner.launchDirect(this, view, viewState, bundle, 0);
      }
   }
}
