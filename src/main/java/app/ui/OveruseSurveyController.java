/*
 * Supplies the phone overuse survey prompt for a single screen kind. The constructor registers the
 * controller with the event bus and subscribes to preference changes and action-bar refreshes. A
 * change to the survey key and every refresh send a new update for the survey kind. isEnabled
 * reports survey.shouldShow and createDialog builds the survey card; both throw
 * IllegalArgumentException for any other kind.
 */
package app.ui;

import android.content.SharedPreferences;

import dralalio.launcher.R;

public final class OveruseSurveyController implements PromptHandler, SharedPreferences.OnSharedPreferenceChangeListener, RefreshListener {
    public final WellbeingSettings settings;
    public final SurveyState survey;
    public final IntegrationEventBus eventRegistry;

    public OveruseSurveyController(WellbeingSettings settings, SurveyState survey, IntegrationEventBus eventRegistry,
                                  SharedPreferences sharedPreferences, ActionBarHelper actionBarHelper) {
        this.settings = settings;
        this.survey = survey;
        this.eventRegistry = eventRegistry;

        // Registering here makes the handler known to the bus before any preference change or
        // refresh arrives.
        eventRegistry.update(ScreenKind.WELLBEING_PHONE_OVERUSE_SURVEY, this);
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        ((ActionBarHelperImpl) actionBarHelper).refreshListeners.add(this);
    }

    @Override // app.ui.PromptHandler
    public final boolean isEnabled(ScreenKind screenKind) {
        boolean z = screenKind == ScreenKind.WELLBEING_PHONE_OVERUSE_SURVEY;

        // The guard allows only the survey kind; any other kind signals a routing error.
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return this.survey.shouldShow;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Changes to any other preference key are ignored.
        if (CoroutineLauncher2.areEqual(str, "dralalio.launcher.key.SHOW_PHONE_OVERUSE_SURVEY")) {
            this.eventRegistry.update(ScreenKind.WELLBEING_PHONE_OVERUSE_SURVEY, this);
        }
    }

    @Override // app.ui.PromptHandler
    public final ConfirmDialog createDialog(ScreenKind screenKind, CardContext cardContext) {
        boolean z = screenKind == ScreenKind.WELLBEING_PHONE_OVERUSE_SURVEY;

        if (!z) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // The card pairs the survey_arrived text and the show button with the lotus icon, and its
        // action goes to an ActionDispatcher bound to this controller.
        return CardBuilder.build((CardBuilder) cardContext.builder, cardContext,
                R.string.survey_arrived, null, R.string.button_show, null, R.drawable.ic_ip_act_lotus,
                null, new ActionDispatcher(29, this), 212);
    }

    @Override // app.ui.RefreshListener
    public final void refresh() {
        // Each action-bar refresh re-sends the survey update unconditionally.
        this.eventRegistry.update(ScreenKind.WELLBEING_PHONE_OVERUSE_SURVEY, this);
    }
}
