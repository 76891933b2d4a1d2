/*
 * Holds nine collaborators given to its constructor, all final and public, and adds no behaviour
 * of its own. The nested JoinWellbeingDialog is a plain value made of a message resource, an icon
 * resource and a reference to the manager that created it. That reference means each dialog keeps
 * its manager, and through it all nine collaborators, reachable.
 */
package app.ui;

import android.content.SharedPreferences;

// Offers joining the wellbeing programme (MorningModeManager shows its dialog through dialogManager);
// a single built by ComponentFactory2, whose file calls it AppDrawerController.
public final class JoinWellbeingDialogManager {
    public final DialogManager dialogManager;
    public final CallbackMarker callbackMarker;
    public final SurveyState surveyState;
    public final LauncherScope launcherScope;
    public final PrefsHelper prefsHelper;
    public final AppCategorizationSettings appCategorizationSettings;
    public final SharedPreferences preferences;
    public final BitmapCache bitmapCache;
    public final IconSizeChangeListener iconSizeChangeListener;

    /**
     * All nine parameter types differ, so passing the arguments in the wrong order does not
     * compile.
     */
    public JoinWellbeingDialogManager(DialogManager dialogManager, CallbackMarker callbackMarker, SurveyState surveyState, LauncherScope launcherScope, PrefsHelper prefsHelper, AppCategorizationSettings appCategorizationSettings, SharedPreferences preferences, BitmapCache bitmapCache, IconSizeChangeListener iconSizeChangeListener) {
        this.dialogManager = dialogManager;
        this.callbackMarker = callbackMarker;
        this.surveyState = surveyState;
        this.launcherScope = launcherScope;
        this.prefsHelper = prefsHelper;
        this.appCategorizationSettings = appCategorizationSettings;
        this.preferences = preferences;
        this.bitmapCache = bitmapCache;
        this.iconSizeChangeListener = iconSizeChangeListener;
    }

    // The invitation to join: its message, its icon (0 for none) and the manager that shows it.
    public static final class JoinWellbeingDialog {
        /**
         * The resource id of the message text.
         */
        public final int messageRes;
        /**
         * Zero is never a valid resource id, so it is free to mean no icon.
         */
        public final int iconRes;
        /**
         * While a dialog is held, this reference keeps the manager and all its collaborators from
         * being garbage collected.
         */
        public final JoinWellbeingDialogManager owner;

        public JoinWellbeingDialog(int messageRes, int iconRes, JoinWellbeingDialogManager owner) {
            this.messageRes = messageRes;
            this.iconRes = iconRes;
            this.owner = owner;
        }
    }
}
