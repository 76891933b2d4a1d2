package app.ui;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

// The lazy service look-ups of the secret command handler: kind names the type taken from the
// dependency container's root scope.
public final class ProviderInitializer implements Function0<Object> {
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
            default:
                type = SaveComponents.class;
                break;
        }
        return owner.getKoin().scopeRegistry.rootScope.get(null, ClassMapping.kotlinClass(type), null);
    }
}
