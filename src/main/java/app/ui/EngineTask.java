/*
 * Builds the suggestions engine notice dialog: a title, a message, an enable button that runs the
 * given EngineSelect, and a cancel button.
 */
package app.ui;

import dralalio.launcher.R;

// Dialog builders of the web search settings; kind 1: the notice shown before a suggestions engine is chosen.
public final class EngineTask extends FunctionBase implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object target;
    public final int kind;

    public EngineTask(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object o) {
        SettingsState settings = (SettingsState) o;
        // target must be an EngineSelect, or this cast throws ClassCastException.
        EngineSelect select = (EngineSelect) target;
        settings.setTitle(settings.getText(R.string.web_search_suggestions));
        CoroutineLauncher.setMessage(settings, settings.getText(R.string.web_search_suggestions_engine_notice), false, false, 6);
        // The select callback is handed to the enable button, so pressing it stores the engine.
        CoroutineLauncher.setPositiveButton(settings, settings.getText(R.string.button_enable), null, false, false, false, select, 30);
        CoroutineLauncher.setNegativeButton(settings, settings.getText(R.string.button_cancel), null, 6);
        return UnitResult.INSTANCE;
    }
}
