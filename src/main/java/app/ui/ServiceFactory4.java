/*
 * A two-argument function that builds a DependencyBundle by resolving five dependencies by class
 * from the DependencyScope: BatteryCheck, HostHolder, CoinFlipConfig, DrawerController and
 * AnalyticsTracker. The ParameterSet is cast but not otherwise used.
 */
package app.ui;

public final class ServiceFactory4 extends ArityFunction implements BinaryFunction {
   public static final ServiceFactory4 INSTANCE = new ServiceFactory4();

   public ServiceFactory4() {
      // Arity 2 matches invoke's two arguments.
      super(2);
   }

   @Override
   public final Object invoke(Object scopeArg, Object parametersArg) {
      DependencyScope scope = (DependencyScope) scopeArg;
      ParameterSet parameters = (ParameterSet) parametersArg;
      // Each lookup result is cast to its class, so a wrong argument type throws
      // ClassCastException before the bundle is built.
      return new DependencyBundle((BatteryCheck) scope.get(null, ClassReference.forClass(BatteryCheck.class), null), (HostHolder) scope.get(null, ClassReference.forClass(HostHolder.class), null), (CoinFlipConfig) scope.get(null, ClassReference.forClass(CoinFlipConfig.class), null), (DrawerController) scope.get(null, ClassReference.forClass(DrawerController.class), null), (AnalyticsTracker) scope.get(null, ClassReference.forClass(AnalyticsTracker.class), null));
   }
}
