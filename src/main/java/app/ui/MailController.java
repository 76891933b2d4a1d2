/*
 * Holds the mail integration's collaborators: SharedPreferences, MailPreferences, a
 * SesameClientRegistry, an ActionBarHelper and a MailboxOnboarding. Each is assigned once in the
 * constructor and exposed as a public final field.
 */
package app.ui;

import android.content.SharedPreferences;

// Controls the mail integration.
public final class MailController {
    public final SharedPreferences preferences;
    public final MailPreferences mailPreferences;
    public final SesameClientRegistry clientRegistry;
    public final ActionBarHelper flags;
    public final MailboxOnboarding onboarding;

    public MailController(SharedPreferences preferences, MailPreferences mailPreferences, SesameClientRegistry clientRegistry, ActionBarHelper flags, MailboxOnboarding onboarding) {
        this.preferences = preferences;
        this.mailPreferences = mailPreferences;
        this.clientRegistry = clientRegistry;
        this.flags = flags;
        this.onboarding = onboarding;
    }
}
