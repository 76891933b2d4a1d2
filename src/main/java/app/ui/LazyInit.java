/*
 * Computes one of two values of a ShortcutItem, chosen by kind, each time invoke is called.
 */
package app.ui;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

// Lazy values of an app item, by kind: 0 the label shown (the package name when the app has none),
// 1 the intent that starts the app's activity.
public final class LazyInit implements Function0<Object> {
    public final ShortcutItem item;
    public final int kind;

    public LazyInit(ShortcutItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                String name = item.name;
                // A null or empty name falls back, so an app with no label shows its parent's
                // package name.
                return name == null || name.isEmpty() ? item.parent.packageName : name;
            }
            case 1:
                // Builds a MAIN/LAUNCHER intent for the component, started as a new task and reset
                // when an existing task is brought forward.
                return Intent.makeMainActivity(item.componentUserKey.component)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
