/*
 * Makes a new ScreenRoute bound to the given host on each call.
 */
package app.ui;

// A registered dependency of MailboxOnboarding, MailboxSetup and AgendaItem (which opens screens through it).
public class ScreenNavigator {
    public final ScreenRoute forHost(Object host) { return new ScreenRoute(host); }
}
