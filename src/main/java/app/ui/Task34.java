/*
 * Assembles a FlagConfig from twenty-six dependencies, each resolved by its class key from the
 * Scope handed to invoke, among them SharedPreferences, the Android Context and ThemeManager. The
 * parameters argument is never read, and INSTANCE is the shared function object.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import dralalio.launcher.theming.ThemeManager;

// Definition of the single FlagConfig that TaskRegistry registers: its constructor arguments come from the scope.
public final class Task34 extends FunctionBase implements SuspendFunction {
    public static final Task34 INSTANCE = new Task34();

    public Task34() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Casting fails with ClassCastException when invoke receives anything but a Scope, before
        // any dependency is looked up.
        Scope s = (Scope) scope;
        // Java evaluates arguments left to right, so the lookups run in the order listed and a
        // lookup that throws stops the rest; every lookup passes null in the first and third
        // positions, and ThemeManager here is the imported dralalio.launcher.theming type. Adding,
        // removing or reordering a dependency means this list must still match the FlagConfig
        // constructor signature exactly.
        return new FlagConfig(
                (SesameClientRegistry) s.get(null, KeyFactory.get(SesameClientRegistry.class), null),
                (CacheKeyFactory) s.get(null, KeyFactory.get(CacheKeyFactory.class), null),
                (IconLoader) s.get(null, KeyFactory.get(IconLoader.class), null),
                (CoroutineScope2) s.get(null, KeyFactory.get(CoroutineScope2.class), null),
                (WidgetRepository) s.get(null, KeyFactory.get(WidgetRepository.class), null),
                (ClockSource) s.get(null, KeyFactory.get(ClockSource.class), null),
                (CoroutineContextHolder) s.get(null, KeyFactory.get(CoroutineContextHolder.class), null),
                (AppSearchIndex) s.get(null, KeyFactory.get(AppSearchIndex.class), null),
                (AppSettings) s.get(null, KeyFactory.get(AppSettings.class), null),
                (AppCoroutineScope) s.get(null, KeyFactory.get(AppCoroutineScope.class), null),
                (CallbackMarker) s.get(null, KeyFactory.get(CallbackMarker.class), null),
                (SharedPreferences) s.get(null, KeyFactory.get(SharedPreferences.class), null),
                (HandlerScope) s.get(null, KeyFactory.get(HandlerScope.class), null),
                (Context) s.get(null, KeyFactory.get(Context.class), null),
                (ConfigHolder) s.get(null, KeyFactory.get(ConfigHolder.class), null),
                (ModelBundle) s.get(null, KeyFactory.get(ModelBundle.class), null),
                (PurchaseParams) s.get(null, KeyFactory.get(PurchaseParams.class), null),
                (ReaderSource) s.get(null, KeyFactory.get(ReaderSource.class), null),
                (WriterFactory) s.get(null, KeyFactory.get(WriterFactory.class), null),
                (ThemeManager) s.get(null, KeyFactory.get(ThemeManager.class), null),
                (ValidatorFactory) s.get(null, KeyFactory.get(ValidatorFactory.class), null),
                (ErrorHandler) s.get(null, KeyFactory.get(ErrorHandler.class), null),
                (TaskTarget) s.get(null, KeyFactory.get(TaskTarget.class), null),
                (CodecFactory) s.get(null, KeyFactory.get(CodecFactory.class), null),
                (JobDispatcher) s.get(null, KeyFactory.get(JobDispatcher.class), null),
                (TimerFactory) s.get(null, KeyFactory.get(TimerFactory.class), null));
    }
}
