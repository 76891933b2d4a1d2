package app.ui;

import kotlin.jvm.functions.Function0;

// The lazy look-ups of the secret command handler: kind names the type taken from the
// dependency container's root scope.
public final class LazyInitializer implements Function0<Object> {
    public final int kind;
    public final DependencyComponent owner;

    public LazyInitializer(DependencyComponent owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Class type;
        switch (kind) {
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
            default:
                type = CoroutineContextHolder.class;
                break;
        }
        return owner.getKoin().scopeRegistry.rootScope.get(null, ClassMapping.kotlinClass(type), null);
    }
}
