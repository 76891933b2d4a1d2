/*
 * Each call to query runs every source of one search and posts each result to its own LiveData
 * through postValue, so observers get the values later. Apps are matched by their folded title,
 * and app shortcuts of every user profile by their folded short label. The calculator and the
 * contacts repository get the trimmed query as it is. An empty query posts empty lists and a null
 * calculation without calling them.
 */
package app.ui;

import android.content.pm.LauncherActivityInfo;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

// One search over the apps: each query posts the matching apps.
public final class SearchSession {
    public final AppsRepository apps;
    public SearchHandlerImpl handler;
    public String query = "";
    public final MutableLiveData<List<LauncherActivityInfo>> results = new MutableLiveData<>(Collections.emptyList());
    // Labels and queries are compared folded: lower case, accents and spaces dropped.
    public final SearchNormalizer normalizer = new SearchNormalizer();

    // The value of the query when it is a math expression (CalculatorEvaluator), else null.
    public final Calculator calculator;
    public final MutableLiveData<String> calculation = new MutableLiveData<>(null);

    // The names of the contacts that match (none without the contacts permission).
    public final ContactsRepository contactsRepository;
    public final MutableLiveData<List<String>> contacts = new MutableLiveData<>(Collections.emptyList());

    // The labels of the app shortcuts (dynamic, manifest and pinned) that match.
    public final ShortcutLauncher shortcutLauncher;
    public final MutableLiveData<List<String>> shortcuts = new MutableLiveData<>(Collections.emptyList());

    public SearchSession(AppsRepository apps, ContactsRepository contactsRepository, ShortcutLauncher shortcutLauncher) {
        this.apps = apps;
        this.contactsRepository = contactsRepository;
        this.shortcutLauncher = shortcutLauncher;
        this.calculator = new CalculatorEvaluator(apps.context);
    }

    public final void query(String text) {
        // A null text counts as empty, and trimming means a query of only spaces clears every
        // result.
        query = text == null ? "" : text.trim();
        List<LauncherActivityInfo> matches = new ArrayList<>();
        if (!query.isEmpty()) {
            // Lower-casing with Locale.ROOT makes the result independent of the device language
            // before the normalizer folds it. Labels get the same treatment below.
            String needle = normalizer.normalize(query.toLowerCase(Locale.ROOT));
            for (LauncherActivityInfo info : apps.current()) {
                // An app is found by its item's title, which a rename gives it.
                ShortcutItem item = apps.itemOf(info);
                // Without an item, the launcher label is used. The match is a substring test, so
                // the query "cal" finds both "Calendar" and "Calculator".
                if (normalizer.normalize((item == null ? String.valueOf(info.getLabel()) : item.name).toLowerCase(Locale.ROOT)).contains(needle)) {
                    matches.add(info);
                }
            }
        }
        // A new list is posted on every call, even when no app matches.
        results.postValue(matches);
        List<String> shortcutMatches = new ArrayList<>();
        // Shortcut lookup needs the host permission; without it the list stays empty.
        if (!query.isEmpty() && shortcutLauncher.hasShortcutHostPermission()) {
            String needle = normalizer.normalize(query.toLowerCase(Locale.ROOT));
            for (android.os.UserHandle user : ((UserProfileManager) shortcutLauncher.userManager).userHandles()) {
                // Each user profile is queried with the launcher's default query. The short label
                // is kept as shown, not in its folded form.
                for (android.content.pm.ShortcutInfo info : ShortcutLauncher.queryShortcuts(shortcutLauncher, shortcutLauncher.defaultQuery, null, user, null, 8)) {
                    if (normalizer.normalize(String.valueOf(info.getShortLabel()).toLowerCase(Locale.ROOT)).contains(needle)) {
                        shortcutMatches.add(String.valueOf(info.getShortLabel()));
                    }
                }
            }
        }
        shortcuts.postValue(shortcutMatches);
        // The calculator and contacts get the trimmed text, not the folded needle.
        calculation.postValue(query.isEmpty() ? null : calculator.evaluate(query));
        contacts.postValue(query.isEmpty() ? Collections.emptyList() : contactsRepository.search(query));
    }
}
