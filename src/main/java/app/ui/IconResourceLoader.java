/*
 * A suspend task that looks up an icon name as a drawable in an icon pack's resources and wraps a
 * match in a DrawableIcon, or returns null when nothing matches. invoke builds a fresh copy
 * through create with the given completion and runs invokeSuspend at once. create ignores its
 * scope argument and copies the sender, name and component.
 */
package app.ui;

import android.content.ComponentName;

public final class IconResourceLoader extends SuspendLambda implements BinaryFunction {
    public final IconCommandSender componentName;
    public final String iconName;
    public final ComponentName source;

    public IconResourceLoader(IconCommandSender componentName2, String str, ComponentName componentName3, ResultListener2 completion) {
        super(2, completion);
        this.componentName = componentName2;
        this.iconName = str;
        this.source = componentName3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        DrawableIconCompanion companion = DrawableIcon.Companion;
        IconPackSource resource = this.componentName.host.resource;
        ComponentName componentName = this.source;
        String str = null;
        // Package and class name come from the optional source component, and both are null when
        // it is absent; they are only passed on to the DrawableIcon.
        String packageName = componentName != null ? componentName.getPackageName() : null;
        if (componentName != null) {
            str = componentName.getClassName();
        }
        companion.getClass();
        int identifier;
        String str3 = this.iconName;
        int i = 0;
        // Names that are empty or start with a digit are not looked up as drawables.
        if (str3.length() != 0 && !Character.isDigit(kotlin.text.StringsKt.first(str3))) {
            // getIdentifier returns 0 for an unknown name, and any exception is treated the same
            // way. A failing lookup therefore ends in a null result instead of propagating; for
            // example, "3d" skips the lookup and "ic_missing" finds nothing, and both give null.
            try {
                identifier = resource.resources.getIdentifier(str3, "drawable", resource.packageName);
            } catch (Exception unused) {
                identifier = 0;
            }
        } else {
            identifier = 0;
        }
        if (identifier != 0) {
            i = 1;
        }
        if (i != 0) {
            return new DrawableIcon(resource, str3, identifier, packageName, str);
        }
        return null;
    }

    @Override
    public final Object invoke(Object cc, Object obj) {
        return ((IconResourceLoader) create((TaskScope) cc, (ResultListener2) obj)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final ResultListener2 create(Object obj, ResultListener2 completion) {
        String iconName = this.iconName;
        ComponentName source = this.source;
        return new IconResourceLoader(this.componentName, iconName, source, completion);
    }
}
