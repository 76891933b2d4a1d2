/*
 * Bundles many small jobs into one callable object: an int tag picks a branch and an untyped
 * payload supplies the data, both fixed at construction. invoke() returns a value computed from
 * the payload for most tags, while tags 6, 8, 9, 15, 18, 21, 25 and 28 route to dispose(), which
 * runs a side effect, and invoke() then returns UnitResult.INSTANCE. Each branch casts the payload
 * to the type it needs, so a tag paired with the wrong payload type fails with ClassCastException.
 * Tags not listed in invoke() build an AsyncJob, and tags not listed in dispose(), 28 among them,
 * run its search-submit default branch.
 */
package app.ui;

import android.app.AlarmManager;
import android.app.Person;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.DailyTemperatures;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.notification.batching.BatchedNotificationsActivity;
import dralalio.launcher.ui.HomeActivity;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;
import java.math.BigInteger;

public final class ProviderTask extends FunctionBase implements Provider2 {
    public final int tag;
    /**
     * Cast per branch: tag 4 needs a DailyWeatherDataPoint, tag 21 a ResultsHolder, tag 28 a
     * SearchToolbarController, and so on.
     */
    public final Object payload;

    /**
     * Passes 0 to the base, matching invoke() taking no arguments.
     */
    public ProviderTask(int tag, Object payload) {
        super(0);
        this.tag = tag;
        this.payload = payload;
    }

    /**
     * Runs the side effect for the current tag and returns nothing; invoke() calls it for tags 6,
     * 8, 9, 15, 18, 21, 25 and 28 and supplies UnitResult.INSTANCE itself.
     */
    public final void dispose() {
        int tag = this.tag;
        Object payload = this.payload;
        switch (tag) {
            case 6: {
                DialogSheet state = (DialogSheet) payload;
                // Skips removeViews() when removed is already set, so a second dispose on the same
                // sheet does not remove the views again.
                if (!state.removed) {
                    state.removeViews();
                }
                return;
            }
            case 8: {
                PermissionDialog cacheManager = (PermissionDialog) payload;
                // The writer field is cast to StorageWriter before the call, so it must hold that
                // type here.
                StorageWriter controller = (StorageWriter) cacheManager.writer;
                controller.write(32768L);
                return;
            }
            case 9: {
                BaseViewHolder viewHolder = (ModelViewHolder) payload;
                ViewModelHolder controllerDelegate = (ViewModelHolder) viewHolder.viewModelHolder;
                // Starts LaunchLambda in the holder's scope; the job field is cleared only after
                // launch returns, and the view holder is unbound last.
                CoroutineLauncher2.launch(controllerDelegate.scope, null, new LaunchLambda(controllerDelegate, null, null), 3);
                controllerDelegate.job = null;
                viewHolder.unbind();
                return;
            }
            case 15: {
                ListHolder controllerImpl = (ListHolder) payload;
                // Only starts a ListBlock in the holder's scope; this branch does no other work.
                CoroutineLauncher2.launch(controllerImpl.getScope(), null, new ListBlock(controllerImpl, null), 3);
                return;
            }
            case 18: {
                BatchedNotificationsActivity batchedNotificationsActivity = (BatchedNotificationsActivity) payload;
                // Calls finish() only when the activity is not already finishing, so a repeat call
                // does nothing.
                if (!batchedNotificationsActivity.isFinishing()) {
                    batchedNotificationsActivity.finish();
                    return;
                }
                return;
            }
            case 21: {
                ResultsHolder holder = (ResultsHolder) payload;
                // 4 is View.INVISIBLE: the placeholder keeps its layout space but is hidden.
                holder.placeholder.setVisibility(4);
                // Clears the list, detaches the adapter and empties the recycled view pool, in
                // that order, so no view holders from the old results remain cached in the pool.
                holder.adapter.submitList(null);
                RecyclerView recyclerView = holder.recycler;
                recyclerView.setAdapter(null);
                RecyclerView.RecycledViewPool pool = recyclerView.getRecycledViewPool();
                pool.clear();
                return;
            }
            case 25:
                ((PendingSearch) payload).cancel();
                return;
            default: {
                // Any tag not matched above, including 28 from invoke(), is handled as a search
                // submit.
                SearchToolbarController controller = (SearchToolbarController) payload;
                String query = AnimatorAwaitKt.readText(controller.searchField);
                SearchState searchState = controller.searchState;
                // A query starting with '/' is first tried as a command; otherwise it is searched for.
                if (searchState.getMode() == SearchMode.SEARCH && (query.length() == 0 || query.charAt(0) != '/'
                        || !((SecretCommandHandler) controller.commandHandler.getValue()).handleCommand(query.substring(1), false))) {
                    // Reached in SEARCH mode for an empty query, for "cats", or for "/foo" when
                    // handleCommand("foo", false) returns false; the length test keeps charAt(0)
                    // from throwing on an empty string, and other modes never dispatch.
                    searchState.dispatch(controller.session.createRequest(), 1);
                }
                return;
            }
        }
    }

    /**
     * Returns the value for the current tag, computing it afresh on every call; no result is
     * stored in this object.
     */
    @Override
    public final Object invoke() {
        int tag = this.tag;
        Object payload = this.payload;
        switch (tag) {
            case 0:
                return ListUtils.getServices((ServiceHolder) payload);
            case 1: {
                SearchEngineHolder engineRegistry = (SearchEngineHolder) payload;
                String queryInput = engineRegistry.createKey();
                SearchEngineRegistry engineProvider = (SearchEngineRegistry) engineRegistry.registry;
                return engineProvider.findEngine(queryInput);
            }
            case 2: {
                int apiVersion = Build.VERSION.SDK_INT;
                PlatformDatabaseHelper databaseConfig;
                // The no-backup location is used only on API 23 or higher, with a non-null
                // fileName and useNoBackupFiles set; the payload is cast inside the condition, so
                // on older APIs the cast happens in the fallback below instead.
                if (apiVersion >= 23 && (databaseConfig = (PlatformDatabaseHelper) payload).fileName != null && databaseConfig.useNoBackupFiles) {
                    // getNoBackupFilesDir() is the platform folder excluded from automatic backup;
                    // its absolute path replaces the bare file name.
                    File noBackupFolder = new File(databaseConfig.context.getNoBackupFilesDir(), databaseConfig.fileName);
                    SQLiteOpenHelper databaseHelper = new DatabaseOpenHelper(databaseConfig.context, noBackupFolder.getAbsolutePath(), new DatabaseRefHolder(null), databaseConfig.callback, databaseConfig.allowDataLossOnRecovery);
                    // Write-ahead logging is applied in both branches from the same
                    // writeAheadLogging flag.
                    databaseHelper.setWriteAheadLoggingEnabled(((PlatformDatabaseHelper) payload).writeAheadLogging);
                    return databaseHelper;
                }
                PlatformDatabaseHelper factoryPass = (PlatformDatabaseHelper) payload;
                // Otherwise fileName is passed as given, which covers older APIs, a null name, and
                // useNoBackupFiles being false.
                DatabaseOpenHelper databaseHelper = new DatabaseOpenHelper(factoryPass.context, factoryPass.fileName, new DatabaseRefHolder(null), factoryPass.callback, factoryPass.allowDataLossOnRecovery);
                databaseHelper.setWriteAheadLoggingEnabled(((PlatformDatabaseHelper) payload).writeAheadLogging);
                return databaseHelper;
            }
            case 3: {
                LongPair pair = (LongPair) payload;
                // Builds ((high << 32) | middle) << 32 | low as an unbounded integer; with high=1,
                // middle=0, low=5 it is 2^32, then 2^64, then 2^64+5. The three parts stay in
                // separate 32-bit fields only when middle and low lie in 0 to 2^32-1.
                return BigInteger.valueOf(pair.high).shiftLeft(32).or(BigInteger.valueOf(pair.middle)).shiftLeft(32).or(BigInteger.valueOf(pair.low));
            }
            case 4: {
                DailyWeatherDataPoint dayPoint = (DailyWeatherDataPoint) payload;
                // Each of the six fields goes through celsiusToFahrenheit and the results are
                // passed to a new DailyTemperatures in the order morning, day, evening, night,
                // min, max.
                DailyTemperatures front = dayPoint.temperatures;
                float morning = CoroutineHelper.celsiusToFahrenheit(front.morning);
                float f = CoroutineHelper.celsiusToFahrenheit(front.day);
                float f1 = CoroutineHelper.celsiusToFahrenheit(front.evening);
                float f2 = CoroutineHelper.celsiusToFahrenheit(front.night);
                float f3 = CoroutineHelper.celsiusToFahrenheit(front.min);
                float f4 = CoroutineHelper.celsiusToFahrenheit(front.max);
                return new DailyTemperatures(morning, f, f1, f2, f3, f4);
            }
            case 5: {
                WidgetHolder viewInflater = (WidgetHolder) payload;
                return CreditsListReader.inflate(viewInflater.inflater, R.layout.calendar_widget_tile_event);
            }
            case 6:
                dispose();
                return UnitResult.INSTANCE;
            case 7: {
                // With the flag off the sensor service is never queried and the answer is false.
                if (!FeatureFlags.sensorFeatureEnabled) {
                    return Boolean.FALSE;
                }
                ContextHolder wrapper = (ContextHolder) payload;
                Object systemService = androidx.core.content.ContextCompat.getSystemService(wrapper.context, SensorManager.class);
                // A missing SensorManager raises IllegalArgumentException instead of returning
                // false.
                if (systemService == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                SensorManager manager = (SensorManager) systemService;
                // True only when the device reports a default sensor of type 36.
                return Boolean.valueOf(manager.getDefaultSensor(36) != null);
            }
            case 8:
                dispose();
                return UnitResult.INSTANCE;
            case 9:
                dispose();
                return UnitResult.INSTANCE;
            case 10: {
                ThemeSource themeController = (ThemeSource) payload;
                return CoroutineHelper.collectThemeState(themeController.flow);
            }
            case 11: {
                // The icon is either passed in directly or loaded through the package manager.
                Drawable drawable;
                // tag is always 11 in this case, so the inner switch takes the Drawable branch and
                // returns the payload itself.
                switch (tag) {
                    case 11:
                        drawable = (Drawable) payload;
                        break;
                    default: {
                        PackageIconSource iconSource = (PackageIconSource) payload;
                        drawable = iconSource.itemInfo.loadIcon(iconSource.packageManager);
                        break;
                    }
                }
                return drawable;
            }
            case 12: {
                ConnectivityHolder connectivityProvider = (ConnectivityHolder) payload;
                // Context.getSystemService returns null for an unavailable service and the cast
                // passes null through; the same holds for the alarm and input-method lookups in
                // tags 16 and 26.
                Object connectivityManager = connectivityProvider.context.getSystemService("connectivity");
                return (ConnectivityManager) connectivityManager;
            }
            case 13: {
                Drawable drawable;
                // tag is always 13 here, so the default branch runs and the icon is loaded from
                // itemInfo through packageManager on every call.
                switch (tag) {
                    case 11:
                        drawable = (Drawable) payload;
                        break;
                    default: {
                        PackageIconSource iconSource = (PackageIconSource) payload;
                        drawable = iconSource.itemInfo.loadIcon(iconSource.packageManager);
                        break;
                    }
                }
                return drawable;
            }
            case 14: {
                ItemHolder2 item = (ItemHolder2) payload;
                // Calls get() on the holder's provider on every invoke().
                return item.provider.get();
            }
            case 15:
                dispose();
                return UnitResult.INSTANCE;
            case 16: {
                NextAlarmTracker tracker = (NextAlarmTracker) payload;
                Context context = tracker.context;
                Object systemService = context.getSystemService("alarm");
                return (AlarmManager) systemService;
            }
            case 17: {
                androidx.core.app.Person notifPerson = null;
                // The flag picks the source: a stored messaging-user Person, or a name-only Person
                // built from the self display name.
                boolean flag = FeatureFlags.useMessagingUser;
                if (flag) {
                    Bundle extraBundle = (Bundle) payload;
                    boolean flag2 = FeatureFlags.useTypedParcelable;
                    // useTypedParcelable chooses between ParcelableCompat.getMessagingUser and the
                    // untyped getParcelable on "android.messagingUser".
                    Person messagingParcelable = (Person) (flag2
                            ? (Parcelable) ParcelableCompat.getMessagingUser(extraBundle, Person.class)
                            : extraBundle.getParcelable("android.messagingUser"));
                    if (messagingParcelable != null) {
                        notifPerson = androidx.core.app.Person.fromAndroidPerson(messagingParcelable);
                    }
                } else {
                    Bundle nameBundle = (Bundle) payload;
                    String displayNameCs = "android.selfDisplayName";
                    CharSequence displayName = nameBundle.getCharSequence(displayNameCs);
                    if (displayName != null) {
                        androidx.core.app.Person.Builder builder = new androidx.core.app.Person.Builder();
                        builder.setName(displayName);
                        androidx.core.app.Person.Builder builderLocal = builder;
                        notifPerson = builderLocal.build();
                    }
                }
                // Stays null when the chosen bundle entry is absent.
                return notifPerson;
            }
            case 18:
                dispose();
                return UnitResult.INSTANCE;
            case 19: {
                ContextWrapperHolder wrapper = (ContextWrapperHolder) payload;
                Context base = wrapper.context;
                Context appCtx = base.getApplicationContext();
                // Falls back to the passed context when getApplicationContext() returns null.
                Context appContext = appCtx != null ? appCtx : base;
                ApplicationContextHolder holder = new ApplicationContextHolder(new ApplicationContextWrapper(appContext));
                return holder;
            }
            case 20: {
                AppUpdateHelper updateProvider = (AppUpdateHelper) payload;
                Context ctx = updateProvider.context;
                ImageLoader2 loaderAccess;
                // The shared instance is created once, on first use.
                synchronized (ImageLoaderStore.class) {
                    // Checked under the class lock, so two threads arriving first cannot both
                    // create an instance.
                    if (ImageLoaderStore.instance == null) {
                        Context applicationContext = ctx.getApplicationContext();
                        // The application context is preferred, so the static instance holds that
                        // rather than the passed context.
                        LoaderContextModule module = new LoaderContextModule(applicationContext != null ? applicationContext : ctx);
                        ImageLoaderStore.instance = new ImageLoader2(module);
                    }
                    loaderAccess = ImageLoaderStore.instance;
                }
                // create() is called on each invoke(); only the loader itself is shared.
                return (UpdateManager) ((ProviderFactory) loaderAccess.provider).create();
            }
            case 21:
                dispose();
                return UnitResult.INSTANCE;
            case 22: {
                PurchaseSheetSimple sheet = (PurchaseSheetSimple) payload;
                // findViewById returns null when rootView lacks loading_animation_view; the view
                // is prepared before it is returned.
                LottieAnimationView animationView = (LottieAnimationView) sheet.rootView.findViewById(R.id.loading_animation_view);
                AnimatorAwaitKt.prepare(animationView);
                return animationView;
            }
            case 23: {
                SortableItem sortable = (SortableItem) payload;
                String name = sortable.name;
                CharPredicate filter = CharFilter.instance;
                int length = name.length();
                // Initial capacity is the name length capped at 16, so a 40-character name starts
                // at 16; the builder grows as needed.
                StringBuilder builder = new StringBuilder(length > 16 ? 16 : length);
                int nameLength = name.length();
                // Drops every '\u0017' character from the name.
                for (int index = 0; index < nameLength; index++) {
                    char charAt = name.charAt(index);
                    if (charAt != '\u0017') {
                        builder.append(charAt);
                    }
                }
                String filteredName = builder.toString();
                return filteredName;
            }
            case 24: {
                SearchHolder provider = (SearchHolder) payload;
                // Five providers are built, numbered 1 to 5, each with a short string, a label
                // resource, a URL template with a %s placeholder, a ComponentName for the matching
                // app, and an icon.
                SearchProvider youtubeProvider = provider.navigationState.createSearchProvider(1, "yt", R.string.deep_search_youtube, "https://www.youtube.com/results?search_query=%s", new ComponentName("com.google.android.youtube", "com.google.android.youtube.app.honeycomb.Shell$HomeActivity"), YouTubeEngineIcon.icon);
                SearchProvider googleTranslateProvider = provider.navigationState.createSearchProvider(2, "t", R.string.deep_search_google_translate, "https://translate.google.com/?source=osdd#auto|auto|%s", new ComponentName("com.google.android.apps.translate", "com.google.android.apps.translate.TranslateActivity"), GoogleTranslateEngineIcon.icon);
                SearchProvider wolframProvider = provider.navigationState.createSearchProvider(3, "w", R.string.deep_search_wolfram_alpha, "https://www.wolframalpha.com/input?i=%s", new ComponentName("com.wolfram.android.alpha", "com.wolfram.android.alphalibrary.activity.SplashScreenActivity"), WolframEngineIcon.icon);
                SearchProvider helpProvider = provider.navigationState.createSearchProvider(4, "kb", R.string.deep_search_niagara_help, "https://help.launcher.example/search?query=%s", new ComponentName("dralalio.launcher", "dralalio.launcher.ui.HomeActivity"), LauncherHelpEngineIcon.icon);
                SearchProvider issuesProvider = provider.navigationState.createSearchProvider(5, "i", R.string.deep_search_niagara_issues, "https://github.com/example-org/example-tracker/issues?q=is:issue+is:open+%s", new ComponentName("dralalio.launcher", "dralalio.launcher.ui.HomeActivity"), LauncherIssuesEngineIcon.icon);
                Iterable allProviders = (Iterable) ListUtils.asList(new SearchProvider[]{youtubeProvider, googleTranslateProvider, wolframProvider, helpProvider, issuesProvider});
                return CollectionUtils.transform(allProviders, new ProviderFilter(13));
            }
            case 25:
                dispose();
                return UnitResult.INSTANCE;
            case 26: {
                InputHost host = (InputHost) payload;
                Object inputService = host.getSystemService("input_method");
                return (InputMethodManager) inputService;
            }
            case 27: {
                HomeActivity activity = (HomeActivity) payload;
                // A new SecretCommandHandler is created for the activity on each call.
                SecretCommandHandler secHandler = new SecretCommandHandler(activity);
                return secHandler;
            }
            case 28:
                dispose();
                return UnitResult.INSTANCE;
            default: {
                AsyncHolder providerWrapper = (AsyncHolder) payload;
                // Any tag outside 0 to 28 reaches here, so the payload must be an AsyncHolder.
                return new AsyncJob(providerWrapper, 1);
            }
        }
    }
}
