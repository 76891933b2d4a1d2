/*
 * Builds a SettingsComponent by resolving a TransitionAnimator, AppSettings and ComponentServices
 * from the given dependency scope. It is exposed as a shared two-argument function.
 */
package app.ui;

public final class ComponentFactory4 extends Lambda implements SuspendFunction2 {
   public static final ComponentFactory4 INSTANCE = new ComponentFactory4();

   public ComponentFactory4() {
      super(2);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      // Only the scope argument is used. The parameters argument is ignored.
      DependencyScope dependencyScope = (DependencyScope)scope;
      return new SettingsComponent((TransitionAnimator)dependencyScope.get(null, ClassReferences.forClass(TransitionAnimator.class), null), (AppSettings)dependencyScope.get(null, ClassReferences.forClass(AppSettings.class), null), (ComponentServices)dependencyScope.get(null, ClassReferences.forClass(ComponentServices.class), null));
   }
}
