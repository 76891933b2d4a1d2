/*
 * Turns a confirmed multi-choice sheet into the package names of the chosen apps and hands them to
 * the survey answers. invoke walks entries, not the selection, so the answer follows list order
 * and only ever holds apps that were listed. Nothing is sent unless confirmed.handled is true.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;

import app.ui.Callback;
import app.ui.IconItem;
import app.ui.SelectionCallback;
import app.ui.UnitResult;

// Selection listener (sheet, selected items) of the app overuse survey: once confirmed, sends the
// packages of the picked apps, in the order they were listed.
public final class SurveyItemsLambda implements SelectionCallback {
    public final Callback confirmed;
    public final Collection<AppUsageEntry> entries;
    public final SurveyAnswers answers;
    public final int kind;

    public SurveyItemsLambda(Callback confirmed, Collection<AppUsageEntry> entries, SurveyAnswers answers, int kind) {
        this.confirmed = confirmed;
        this.entries = entries;
        this.answers = answers;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object selected) {
        if (!confirmed.handled) {
            return UnitResult.INSTANCE;
        }
        // selected must be a collection of the sheet's IconItem values; anything else throws
        // ClassCastException here.
        Collection<?> picked = (Collection<?>) selected;
        ArrayList<String> packages = new ArrayList<>();
        // Example: entries A, B, C with picked {C, A} give [A's package, C's package]; an entry
        // listed twice is added twice.
        for (AppUsageEntry entry : entries) {
            IconItem item = entry.item;
            if (picked.contains(item)) {
                packages.add(item.parent.packageName);
            }
        }
        answers.answer(packages);
        return UnitResult.INSTANCE;
    }
}
