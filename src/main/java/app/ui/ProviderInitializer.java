/*
 * invoke maps kind to a class and looks that type up in the Koin root scope on every call, with no
 * qualifier and no parameters. The result is whatever the registered definition gives.
 */
package app.ui;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

// The lazy look-ups of the secret command handler (also as LazyInitializer): kind names the type
// taken from the dependency container's root scope.
public class ProviderInitializer implements Function0<Object> {
    /**
     * Kind numbers are not contiguous: 0 to 5, 24 to 26, 28 and 29 each have their own type.
     */
    public final int kind;
    public final DependencyComponent owner;

    public ProviderInitializer(DependencyComponent owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Class type;
        switch (kind) {
            case 0:
                type = SettingsModel.class;
                break;
            case 1:
                type = NiagaraHost.class;
                break;
            case 2:
                // the widget holder service, which also holds the popup widgets
                type = CoroutineScope2.class;
                break;
            case 3:
                type = ScreenStackController.class;
                break;
            case 4:
                type = SharedPreferences.class;
                break;
            case 5:
                type = SaveComponents.class;
                break;
            case 24:
                type = AppSettings.class;
                break;
            case 25:
                type = DemoStateImpl.class;
                break;
            case 26:
                type = LauncherPromptSettings.class;
                break;
            case 28:
                type = OnboardingController.class;
                break;
            case 29:
                type = IconRefresher.class;
                break;
            // Every other kind, including 6 to 23, 27 and negatives, resolves
            // CoroutineContextHolder rather than failing.
            default:
                type = CoroutineContextHolder.class;
                break;
        }
        // ClassMapping.kotlinClass turns the Java class into the Kotlin class the lookup takes;
        // Koin fails the call when nothing of that type is registered.
        return owner.getKoin().scopeRegistry.rootScope.get(null, ClassMapping.kotlinClass(type), null);
    }
}
