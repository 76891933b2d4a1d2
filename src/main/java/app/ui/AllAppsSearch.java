/*
 * Ties the search field to the search handler. Each text change may open the search screen, may be
 * taken as a "/" command, and is otherwise sent as a query. The query's session is observed once,
 * and its results fill the app grid and three text views. The editor action launches the first
 * matching app or, when there is none, opens a web search. Whether the bar is shown comes from a
 * preference read at construction; updateLayout applies it again and keeps the bar below the
 * status bar.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LauncherActivityInfo;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Lazy;

import dralalio.launcher.R;
import dralalio.launcher.ui.BaseActivity;

// The search bar over the app list: typing searches the apps and switches to the search screen.
public final class AllAppsSearch {
    public final BaseActivity activity;
    public final RecyclerView recyclerView;
    public final Lazy<?> dispatcherHolder;
    public final SearchHandler searchHandler;
    public final SharedPreferences preferences;
    public final AppsRepository appsModel;
    public final ScreenController screenController;
    public final LauncherSettings settings;
    public final EditText searchField;
    // Shows the query's value when it is a math expression.
    public final TextView calculatorResult;
    // Lists the names of the matching contacts.
    public final TextView contactsResult;
    // Lists the labels of the matching app shortcuts.
    public final TextView shortcutsResult;
    /**
     * This is read once, in the constructor, from its preference, which is shown by default.
     */
    public boolean isBarShown;
    // The "/" command handler, made on first use for this activity.
    public final LazyValue commandHandler;
    public boolean isBarFloating;
    /**
     * It is set when the first query is searched, so the four observers are registered only once,
     * on the session object that exists then.
     */
    public boolean showingResults;

    public AllAppsSearch(BaseActivity activity, RecyclerView recyclerView, Lazy<?> dispatcherHolder, SearchHandler searchHandler, SharedPreferences preferences, AppsRepository appsModel, ScreenController screenController, LauncherSettings settings) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.dispatcherHolder = dispatcherHolder;
        this.searchHandler = searchHandler;
        this.preferences = preferences;
        this.appsModel = appsModel;
        this.screenController = screenController;
        this.settings = settings;
        this.searchField = activity.findViewById(R.id.search_field);
        this.commandHandler = new LazyValue(new ProviderTask(27, activity));
        this.calculatorResult = activity.findViewById(R.id.calculator_result);
        this.contactsResult = activity.findViewById(R.id.contacts_result);
        this.shortcutsResult = activity.findViewById(R.id.shortcuts_result);
        this.isBarShown = preferences.getBoolean("dralalio.launcher.key.SHOW_SEARCH_BAR", true);
        this.isBarFloating = preferences.getBoolean("dralalio.launcher.key.FLOATING_SEARCH_BAR", false);
        searchField.setVisibility(isBarShown ? View.VISIBLE : View.GONE);
        searchField.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable text) {
                // Non-empty text opens the search screen if another screen is showing; clearing
                // the text leaves the screen as it is.
                if (text.length() > 0 && screenController.currentScreen() != Screen.SEARCH) {
                    screenController.openSearch();
                }
                // A query starting with '/' is first tried as a command; one that the command handler takes is not searched for.
                String query = text.toString();
                // For "/analyticsid" the handler gets "analyticsid". A "/" query that the handler
                // declines is searched for as typed, with the slash.
                if (query.startsWith("/") && ((SecretCommandHandler) commandHandler.getValue()).handleCommand(query.substring(1), false)) {
                    return;
                }
                SearchHandlerImpl handler = (SearchHandlerImpl) searchHandler;
                // Every change is sent, the empty text included, so clearing the field also
                // updates the session.
                handler.query(query);
                if (!showingResults) {
                    showingResults = true;
                    // The grid is filled by showResults, which falls back to the full app list for
                    // an empty query.
                    handler.session.results.observe(activity, results -> showResults(handler.session, results));
                    handler.session.shortcuts.observe(activity, labels -> {
                        shortcutsResult.setText(String.join("\n", labels));
                        shortcutsResult.setVisibility(labels.isEmpty() ? View.GONE : View.VISIBLE);
                    });
                    handler.session.contacts.observe(activity, names -> {
                        contactsResult.setText(String.join("\n", names));
                        contactsResult.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);
                    });
                    handler.session.calculation.observe(activity, value -> {
                        calculatorResult.setText(value);
                        // A null value hides the result; any value, even an empty string, shows
                        // it.
                        calculatorResult.setVisibility(value == null ? View.GONE : View.VISIBLE);
                    });
                }
            }
        });
        // Every editor action goes here whatever its id. The boolean tells the field whether the
        // action was consumed.
        searchField.setOnEditorActionListener((view, actionId, event) -> launchTopResult(view));
    }

    // The editor action (enter) launches the top result.
    public final boolean launchTopResult(View view) {
        SearchSession session = ((SearchHandlerImpl) searchHandler).session;
        List<LauncherActivityInfo> results = session == null ? null : session.results.getValue();
        AppGrid grid = HomeComponents.of(activity).appGrid;
        // With no matching apps or no grid, the query goes to webSearch. With no session, false is
        // returned and nothing opens.
        if (results == null || results.isEmpty() || grid == null) {
            return session != null && webSearch(session.query);
        }
        // The first result in the session's order is the one launched.
        grid.launch(results.get(0), view);
        return true;
    }

    // Opens the query as an ACTION_VIEW intent: on the built-in search site whose keyword starts it
    // ("yt cats"), else on the configured web search engine; false when there is neither.
    public final boolean webSearch(String query) {
        String url = null;
        int space = query.indexOf(' ');
        // Only a space after at least one character marks a keyword: " yt cats" has its space at 0
        // and is not split.
        if (space > 0) {
            SearchHolder holder = (SearchHolder) AppGlobals.scope(activity).get(null, kotlin.jvm.JvmClassMappingKt.getKotlinClass(SearchHolder.class), null);
            for (SearchProvider site : (List<SearchProvider>) new ProviderTask(24, holder).invoke()) {
                // Example: "yt  cats " gives the keyword "yt" and the query "cats". The first site
                // whose keywords contain the word wins. If no site matches, the whole text,
                // keyword included, goes to the default engine.
                if (site.keywords.contains(query.substring(0, space))) {
                    url = site.url;
                    query = query.substring(space + 1).trim();
                    break;
                }
            }
        }
        if (url == null) {
            // The engine is chosen by the stored preference, with -1 given to the factory when
            // none is stored.
            url = new SearchEngineFactory().create(preferences.getInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", -1)).urlFormat;
        }
        // "yt " matches a site but leaves an empty query, and an engine without a URL format gives
        // no URL; both return false.
        if (url == null || query.isEmpty()) {
            return false;
        }
        // Each %s in the format gets the encoded query, so "cats dogs" becomes "cats%20dogs".
        // NEW_TASK is added to the intent's flags.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.replace("%s", Uri.encode(query)))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }

    // The grid lists the matching apps while there is a query, and all apps again once it is cleared.
    public final void showResults(SearchSession session, List<LauncherActivityInfo> results) {
        AppGrid grid = HomeComponents.of(activity).appGrid;
        if (grid != null) {
            // Example: for "ca" the grid shows the session's matches, and once the field is
            // cleared to "" it shows appsModel.current() again.
            grid.dataSource.onChanged(session.query.isEmpty() ? appsModel.current() : results);
        }
    }

    // Places the bar below the status bar, with the toolbar's vertical margin.
    public final void updateLayout() {
        HomeStateImpl state = (HomeStateImpl) AppGlobals.scope(activity).get(null, kotlin.jvm.JvmClassMappingKt.getKotlinClass(HomeState.class), null);
        ViewGroup.LayoutParams params = searchField.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            // Example: a status bar inset of 63 px and a toolbar margin of 16 px give a top margin
            // of 79 px.
            int top = state.systemInsets.top + state.toolbarMarginVertical;
            // The params are set again only when the margin differs, so repeated calls with
            // unchanged insets change nothing.
            if (margins.topMargin != top) {
                margins.topMargin = top;
                searchField.setLayoutParams(margins);
            }
        }
        // This runs even when the params have no margins, so the bar's visibility is applied again
        // on every call.
        searchField.setVisibility(isBarShown ? View.VISIBLE : View.GONE);
    }
}
