/*
 * Factory invoked with a Scope and a ParametersHolder that builds an AppComponents. It looks up
 * eighteen dependencies from the scope by class, from CoroutineScope through ComponentsProvider,
 * and passes them to the constructor in that order. Each result is cast to the type it was
 * requested by.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public final class ComponentBindings extends FunctionBase implements SuspendFunction {
    /**
     * Shared instance; the class holds no fields, so one object serves every call.
     */
    public static final ComponentBindings INSTANCE = new ComponentBindings();

    public ComponentBindings() {
        // Arity 2 matches the two-argument invoke below.
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        ParametersHolder receiver2 = (ParametersHolder) parameters;
        // Each get passes null as its first and third arguments and the KClass of the wanted type
        // as its second. The order of the lookups must match the AppComponents constructor's
        // parameter order, or values reach the wrong parameters.
        return new AppComponents((CoroutineScope) receiver.get(null, KClassHelper.getKClass(CoroutineScope.class), null), (CoroutineContextHolder) receiver.get(null, KClassHelper.getKClass(CoroutineContextHolder.class), null), (IconProvider) receiver.get(null, KClassHelper.getKClass(IconProvider.class), null), (CoinFlipConfig) receiver.get(null, KClassHelper.getKClass(CoinFlipConfig.class), null), (SesamePromptListener) receiver.get(null, KClassHelper.getKClass(SesamePromptListener.class), null), (DrawerController) receiver.get(null, KClassHelper.getKClass(DrawerController.class), null), (Context) receiver.get(null, KClassHelper.getKClass(Context.class), null), (SharedPreferences) receiver.get(null, KClassHelper.getKClass(SharedPreferences.class), null), (WidgetHost) receiver.get(null, KClassHelper.getKClass(WidgetHost.class), null), (ConfigHolder) receiver.get(null, KClassHelper.getKClass(ConfigHolder.class), null), (AppSearchIndex) receiver.get(null, KClassHelper.getKClass(AppSearchIndex.class), null), (AppSettings) receiver.get(null, KClassHelper.getKClass(AppSettings.class), null), (TransitionAnimator) receiver.get(null, KClassHelper.getKClass(TransitionAnimator.class), null), (DockState) receiver.get(null, KClassHelper.getKClass(DockState.class), null), (ColorPalette2) receiver.get(null, KClassHelper.getKClass(ColorPalette2.class), null), (CallbackMarker) receiver.get(null, KClassHelper.getKClass(CallbackMarker.class), null), (ActionBarHelper) receiver.get(null, KClassHelper.getKClass(ActionBarHelper.class), null), (ComponentsProvider) receiver.get(null, KClassHelper.getKClass(ComponentsProvider.class), null));
    }
}
