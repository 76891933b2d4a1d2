/*
 * A static factory that builds OptionItem entries and returns them as AppOption.
 */
package app.ui;

// Makes the options-panel entries whose taps go to a JobDispatcher.
public final class OptionFactory {
    private OptionFactory() {
    }

    public static AppOption create(JobDispatcher dispatcher, OptionType type, int iconRes, int titleRes,
                                   CharSequence title, int summaryRes, CharSequence summary, Object extra) {
        return new OptionItem(dispatcher, type, iconRes, titleRes, title, summaryRes, summary, extra);
    }

    // Kotlin default-argument form: the defaults (0, null) are what callers pass for the masked arguments.
    public static AppOption create(JobDispatcher dispatcher, OptionType type, int iconRes, int titleRes,
                                   CharSequence title, int summaryRes, CharSequence summary, Object extra, int mask) {
        // mask is never read; every argument is passed through exactly as given.
        return create(dispatcher, type, iconRes, titleRes, title, summaryRes, summary, extra);
    }
}
