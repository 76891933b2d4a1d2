/*
 * Function0 that resolves ApplyIconPackActivity's dependencies from the activity's Koin scope,
 * choosing which one by kind.
 */
package app;

import app.ui.AppGlobals;
import app.ui.IconPackManager;

import dralalio.launcher.icon.icon_pack.ApplyIconPackActivity;

// Lazy lookups of ApplyIconPackActivity's dependencies; kind 0 is the IconPackManager.
public final class ApplyIconPackFactory implements kotlin.jvm.functions.Function0<Object> {
    public final ApplyIconPackActivity activity;
    public final int kind;

    public ApplyIconPackFactory(ApplyIconPackActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // Passes no qualifier and no parameters, so the definition registered for
                // IconPackManager's class is returned.
                return AppGlobals.scope(activity).get(null, kotlin.jvm.JvmClassMappingKt.getKotlinClass(IconPackManager.class), null);
            default:
                // Kinds other than 0 have no lookup and throw on the first call.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
