/*
 * Only stores its six constructor arguments as final fields. Several of their types, such as
 * ScreenNavigator, CoroutineContextHolder, CoroutineScope and IntegrationEventBus, also appear in
 * MailboxOnboarding or MainController, so the same instances can be handed to each.
 */
package app.ui;

// Sets up the mailbox integration.
public final class MailboxSetup {
    public final LanguageProvider languageProvider;
    public final ScreenNavigator navigator;
    public final CoroutineContextHolder dialogs;
    public final CardBuilder cardBuilder;
    public final CoroutineScope scope;
    public final IntegrationEventBus eventBus;

    public MailboxSetup(LanguageProvider languageProvider, ScreenNavigator navigator, CoroutineContextHolder dialogs, CardBuilder cardBuilder, CoroutineScope scope, IntegrationEventBus eventBus) {
        this.languageProvider = languageProvider;
        this.navigator = navigator;
        this.dialogs = dialogs;
        this.cardBuilder = cardBuilder;
        this.scope = scope;
        this.eventBus = eventBus;
    }
}
