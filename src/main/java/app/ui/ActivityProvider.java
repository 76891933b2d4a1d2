/*
 * A Function0 for the lazy fields of an input activity. invoke looks up the service for its kind
 * in the activity's dependency scope, using the type's Kotlin class as the key.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

// Lazy look-ups of an activity's services from its dependency scope; kind names the type.
public final class ActivityProvider implements Function0<Object> {
    public final InputHost activity;
    public final int kind;

    public ActivityProvider(InputHost activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 18:
                // The font settings service.
                return AppGlobals.scope(activity).get(null, kotlin.jvm.JvmClassMappingKt.getKotlinClass(CoinFlipConfig.class), null);
            // Only kind 18 is known; every other kind throws when invoked.
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
