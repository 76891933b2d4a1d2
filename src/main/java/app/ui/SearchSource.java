/*
 * Holds the three repositories and builds a new SearchSession from them on each createSession
 * call. Sessions share the repositories, but each keeps its own query, results and calculator.
 */
package app.ui;

// Opens search sessions over the installed apps, the contacts and the app shortcuts.
public final class SearchSource {
    public final AppsRepository apps;
    public final ContactsRepository contacts;
    public final ShortcutLauncher shortcuts;

    public SearchSource(AppsRepository apps, ContactsRepository contacts, ShortcutLauncher shortcuts) {
        this.apps = apps;
        this.contacts = contacts;
        this.shortcuts = shortcuts;
    }

    public final SearchSession createSession() {
        return new SearchSession(apps, contacts, shortcuts);
    }
}
