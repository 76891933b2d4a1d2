package app.ui;

// Opens search sessions over the installed apps.
public final class SearchSource {
    public final AppsRepository apps;

    public SearchSource(AppsRepository apps) {
        this.apps = apps;
    }

    public final SearchSession createSession() {
        return new SearchSession(apps);
    }
}
