/*
 * Holds a Context, a ScreenNavigator and a MailboxSetup, all assigned once at construction.
 */
package app.ui;

import android.content.Context;

// The mailbox onboarding flow.
public final class MailboxOnboarding {
    public final Context context;
    public final ScreenNavigator navigator;
    public final MailboxSetup setup;

    public MailboxOnboarding(Context context, ScreenNavigator navigator, MailboxSetup setup) {
        this.context = context;
        this.navigator = navigator;
        this.setup = setup;
    }
}
