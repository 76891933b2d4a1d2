package app.ui;

// Opens search sessions over the installed apps and the contacts.
public final class SearchSource {
    public final AppsRepository apps;
    public final ContactsRepository contacts;

    public SearchSource(AppsRepository apps, ContactsRepository contacts) {
        this.apps = apps;
        this.contacts = contacts;
    }

    public final SearchSession createSession() {
        return new SearchSession(apps, contacts);
    }
}
