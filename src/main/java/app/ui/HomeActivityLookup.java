/*
 * Coroutine body that asks the package manager which activity handles the MAIN intent with the
 * HOME category and returns its ActivityInfo. It never suspends: invoke builds a fresh instance
 * through create and runs invokeSuspend at once. A SecurityException or no match yields null.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

public final class HomeActivityLookup extends SuspendLambda implements Function2 {
   public final ContextProvider context;

   public HomeActivityLookup(ContextProvider context, Continuation completion) {
      super(2, completion);
      this.context = context;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultHelper.throwOnFailure(result);
      ActivityInfo fallback = null;
      ResolveInfo resolveInfo = null;

      try {
         // Reads the platform context held inside the ContextProvider.
         PackageManager packageManager = this.context.context.getPackageManager();
         Intent homeIntent = (new Intent("android.intent.action.MAIN")).addCategory("android.intent.category.HOME");
         resolveInfo = CreditsListReader.resolveActivity(packageManager, homeIntent, false);
      } catch (SecurityException e) {
      }

      // fallback is always null, so null is returned whenever resolution fails.
      ActivityInfo activityInfo = fallback;
      if (resolveInfo != null) {
         activityInfo = resolveInfo.activityInfo;
      }

      return activityInfo;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((HomeActivityLookup)this.create((CoroutineScope)scope, (Continuation)completion))
         .invokeSuspend(UnitResult.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new HomeActivityLookup(this.context, completion);
   }
}
