/*
 * Implements Kotlin's one-argument function type over a SharedPreferences.Editor, so it can be
 * passed wherever an editing lambda is expected; invoke only puts values, leaving apply or commit
 * to the caller.
 */
package app.ui;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// An edit applied to a preferences editor; kind 0 turns on both keys.
public final class PreferenceKeys implements Function1<SharedPreferences.Editor, Unit> {
    public final int kind;
    public final String first;
    public final String second;

    public PreferenceKeys(int kind, String first, String second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(SharedPreferences.Editor editor) {
        switch (kind) {
            // Every kind, not only 0, takes this branch, because the switch has no other case.
            default:
                editor.putBoolean(first, true);
                editor.putBoolean(second, true);
                return Unit.INSTANCE;
        }
    }
}
