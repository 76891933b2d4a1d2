/*
 * Sheet button action that opens a fixed help page in a custom tab.
 */
package app;

import app.ui.Action;
import app.ui.BottomSheetBuilder;
import app.ui.CoroutineLauncher;
import app.ui.UnitResult;

// "Learn more" of the app categorization sheet: opens its help article.
public final class LearnMoreAction implements Action {
    public static final String URL = "https://help.launcher.example/article/app-categorization";
    public final BottomSheetBuilder builder;
    public final int kind;

    public LearnMoreAction(BottomSheetBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        // The clicked view is ignored; only the builder's context is used to open the tab.
        CoroutineLauncher.openCustomTab(builder.context, URL);
        return UnitResult.INSTANCE;
    }
}
