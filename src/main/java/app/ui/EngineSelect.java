/*
 * Dialog button callback that saves its engine number to the search settings' SharedPreferences
 * and returns the Unit result.
 */
package app.ui;

import android.content.SharedPreferences;

// Button action of the engine notice: stores the chosen web search suggestions engine.
public final class EngineSelect implements DialogCallback {
    public final SearchConfig settings;
    public final int engine;

    public EngineSelect(SearchConfig settings, int engine) {
        this.settings = settings;
        this.engine = engine;
    }

    @Override
    public Object invoke(Object dialog, Object view, Object continuation) {
        SharedPreferences.Editor editor = settings.prefs.edit();
        editor.putInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", engine);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
        return UnitResult.INSTANCE;
    }
}
