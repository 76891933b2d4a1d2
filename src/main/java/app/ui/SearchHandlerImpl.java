/*
 * Creates one search session lazily on the first query and reuses it afterwards, and tracks the
 * shown screen so the query is cleared when search is left.
 */
package app.ui;

import android.app.Activity;

import java.lang.ref.WeakReference;

// The search of the home screen: one session, cleared when search is left.
public final class SearchHandlerImpl implements SearchHandler {
    public final SearchSource source;
    public final Object dialogManager;
    public SearchSession session;
    /**
     * Weak, so the handler never keeps an attached activity alive; it holds no activity until
     * attach is called.
     */
    public WeakReference<Activity> activity = new WeakReference<>(null);
    public Screen screen;

    public SearchHandlerImpl(SearchSource source, Object dialogManager) {
        this.source = source;
        this.dialogManager = dialogManager;
    }

    public final void attach(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public final void query(String text) {
        // The first query builds the session and gives it a back reference to this handler before
        // querying.
        if (session == null) {
            session = source.createSession();
            session.handler = this;
        }
        session.query(text);
    }

    // Leaving search (or pausing, with null) drops the current query.
    public final void onScreenChanged(Screen screen) {
        Screen old = this.screen;
        this.screen = screen;
        // Only a change from SEARCH to anything else, null included, clears the query. SEARCH to
        // SEARCH, or HOME to DRAWER, clears nothing, and nothing is cleared while there is no
        // session.
        if (old == Screen.SEARCH && screen != Screen.SEARCH && session != null) {
            session.query("");
        }
    }
}
