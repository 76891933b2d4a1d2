/*
 * Turns typed command text into launcher actions for one home activity. runCommand makes the text
 * lowercase and collapses spaces and hyphens. It then runs the command at once when a numeric
 * token matches a hash of the text and a stored key; otherwise it hands the text to the dialog
 * manager. handleCommand strips the remaining spaces and hyphens and applies two gates: the
 * suppressed set-launcher prompt, and the internal prefix. It then picks an action by prefix, by
 * dotted form with arguments, or by exact name through a switch on the string hash. Handled
 * commands share one ending: the current screen is reshown if it did not change, and a bulb toast
 * appears.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.verify.domain.DomainVerificationManager;
import android.content.pm.verify.domain.DomainVerificationUserState;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogManagerImpl;
import dralalio.launcher.icon.icon_pack.custom_icon.CustomIconUploadWorker;
import dralalio.launcher.niagarald.NiagaraHostImpl;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.notification.batching.BatchedNotificationsActivity;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.usage.UsageReportUploadWorker;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;

/**
 * Holds one HomeActivity and routes secret commands for it. It implements DependencyComponent, so
 * getKoin gives every method here the same shared container that most service lookups below start
 * from.
 */
public final class SecretCommandHandler implements DependencyComponent {
    public static final Companion Companion = new Companion();
    // The Kotlin companion object (empty).
    public static final class Companion {
    }
    /**
     * activity and context refer to the same HomeActivity and are set once in the constructor.
     * activity is used for activity-only calls such as restart and getContentRoot. context is used
     * mostly for toasts, strings and intents.
     */
    public final HomeActivity activity;
    public final HomeActivity context;
    /**
     * This is the activity's lifecycle coroutine scope. Most commands launch their coroutine here,
     * so the work is cancelled when that lifecycle is destroyed.
     */
    public final LifecycleCoroutineScopeImpl scope;
    /**
     * Each delegate below is created with the SYNCHRONIZED mode and read only through getValue,
     * followed by a cast to the type the caller expects. This one backs getDialogManager, which
     * receives the confirmation and unknown-command actions.
     */
    public final LazyValue dialogManager$delegate = CoroutineLauncher2.lazy(LazyMode2.SYNCHRONIZED,
        new LazyInitializer(this, 27));
    /**
     * Backs getPrefs. getPrefs holds the skip-confirmation key and the flags flipped by several
     * toggle commands.
     */
    public final LazyValue prefs$delegate = CoroutineLauncher2.lazy(LazyMode2.SYNCHRONIZED,
        new ProviderInitializer(this, 4));
    /**
     * Backs getSettings. handleCommand reads that screen stack before and after every dispatch.
     */
    public final LazyValue settings$delegate = CoroutineLauncher2.lazy(LazyMode2.SYNCHRONIZED,
        new ProviderInitializer(this, 3));
    /**
     * Read only by the onboarding command.
     */
    public final LazyValue onboarding$delegate = CoroutineLauncher2.lazy(
        LazyMode2.SYNCHRONIZED, new LazyInitializer(this, 28));
    /**
     * Cast to IconRefresher by refreshicons, refreshnames and ba. Each of these passes a different
     * LabelType to the same refresh call.
     */
    public final LazyValue iconProviderLazy$delegate = CoroutineLauncher2.lazy(
        LazyMode2.SYNCHRONIZED, new LazyInitializer(this, 29));
    public final LazyValue settingsLazy$delegate = CoroutineLauncher2.lazy(
        LazyMode2.SYNCHRONIZED, new ProviderInitializer(this, 0));
    /**
     * Read by the internal-prefix gate to get the purchase info and its init result.
     */
    public final LazyValue niagaraldProvider$delegate = CoroutineLauncher2.lazy(
        LazyMode2.SYNCHRONIZED, new ProviderInitializer(this, 1));
    /**
     * Read only by removepopupwidgets, whose coroutine then runs in the widget holder's own scope.
     */
    public final LazyValue popupWidgets$delegate = CoroutineLauncher2.lazy(LazyMode2.SYNCHRONIZED,
        new ProviderInitializer(this, 2));
    /**
     * Read only by surveyinternal, which creates a survey controller bound to this.scope.
     */
    public final LazyValue surveyManager$delegate = CoroutineLauncher2.lazy(LazyMode2.SYNCHRONIZED,
        new ProviderInitializer(this, 5));
    /**
     * Cast to BillingManager by restorepurchases and prointernal. prointernal also reads it as
     * AppSettings before the same cast.
     */
    public final LazyValue appSettingsLazy$delegate = CoroutineLauncher2.lazy(
        LazyMode2.SYNCHRONIZED, new LazyInitializer(this, 24));
    /**
     * Read only by the demo command, which sets or clears a demo level on it.
     */
    public final LazyValue demoState$delegate = CoroutineLauncher2.lazy(LazyMode2.SYNCHRONIZED,
        new LazyInitializer(this, 25));
    /**
     * Read at the start of every handleCommand call to learn whether the set-launcher prompt is
     * suppressed.
     */
    public final LazyValue promptSettingsLazy$delegate = CoroutineLauncher2.lazy(
        LazyMode2.SYNCHRONIZED, new LazyInitializer(this, 26));
    /**
     * Built from the same activity. Several diagnostic commands use it as their output: its dialog
     * host and preferences, and its token, crash-ID and link helpers.
     */
    public final Store store;

    /**
     * The lazy delegates already exist when this body runs, because field initializers come first,
     * but none resolves its value until first read. This body fixes the remaining fields from the
     * given activity.
     */
    public SecretCommandHandler(HomeActivity homeActivity) {
        this.activity = homeActivity;
        this.context = homeActivity;
        // The cast expects the lifecycle scope implementation type; any other scope type fails
        // here with ClassCastException.
        this.scope = (LifecycleCoroutineScopeImpl) ActivityScopeProvider.scopeOf(homeActivity);
        this.store = new Store(homeActivity);
    }

    /**
     * Toggle commands use this to report a state. true shows a check mark plus the enabled string,
     * false a cross plus the disabled string. Duration 0 is Toast.LENGTH_SHORT.
     */
    public final void showEnabledToast(boolean enabled) {
        Toast.makeText(this.context, enabled ? ToastHelper.concat("✅ ", this.context.getString(R.string.state_enabled)) : ToastHelper.concat("❌ ", this.context.getString(R.string.state_disabled)), 0).show();
    }

    public final SharedPreferences getPrefs() {
        return (SharedPreferences) this.prefs$delegate.getValue();
    }

    // What a title change of an item needs besides the store and the preferences.
    public final ShortcutSource getShortcut() { return (ShortcutSource) getKoin().scopeRegistry.rootScope.get(null, ClassMapping.kotlinClass(ShortcutSource.class), null); }
    /**
     * Like its neighbours, this is resolved from the Koin root scope on every call; the class
     * keeps no reference to the result.
     */
    public final IconRefresher getIcons() { return (IconRefresher) getKoin().scopeRegistry.rootScope.get(null, ClassMapping.kotlinClass(IconRefresher.class), null); }
    public final IconRefresher getLabels() { return (IconRefresher) getKoin().scopeRegistry.rootScope.get(null, ClassMapping.kotlinClass(IconRefresher.class), null); }
    public final Notifier getNotifier() { return (Notifier) getKoin().scopeRegistry.rootScope.get(null, ClassMapping.kotlinClass(Notifier.class), null); }

    /**
     * The host that receives runCommand's confirmation action, handleCommand's unknown-command
     * action, and the app-link and haptics playground dialogs.
     */
    public final CoroutineContextHolder getDialogManager() {
        return (CoroutineContextHolder) this.dialogManager$delegate.getValue();
    }

    /**
     * handleCommand uses this screen stack to record the current screen before dispatch, compare
     * it afterwards, and reshow it.
     */
    public final ScreenStackController getSettings() {
        return (ScreenStackController) this.settings$delegate.getValue();
    }

    /**
     * Entry point for a command with an optional token num. A null num always takes the dialog
     * path at the end. A non-null num takes the direct path only when it equals the hash computed
     * below.
     */
    public final void runCommand(String cmd, Integer num) {
        String lowerCase = cmd.toLowerCase(Locale.ROOT);
        // Runs of whitespace or hyphens collapse to one space, e.g. "Refresh--Icons" becomes
        // "refresh icons". handleCommand later removes those spaces too.
        String substituteWithSingle = Pattern.compile("(\\s|-)+").matcher(lowerCase).replaceAll(" ");
        // A hash of the command and the stored key lets the command run without confirmation.
        if (num != null) {
            // The hash covers the raw cmd, not the normalized text, plus the key. Objects.hash
            // gives 31 * (31 + cmd.hashCode()) + key.hashCode() in wrapping int arithmetic. Any
            // change in case or spacing of cmd therefore gives a different token.
            Object[] objArr = new Object[2];
            objArr[0] = cmd;
            String string = getPrefs().getString("dralalio.launcher.key.SECRET_COMMAND_SKIP_CONFIRMATION_KEY", null);
            // The key is created the first time a token is checked and stored under this
            // preference name. Every later call then hashes against the same value.
            if (string == null) {
                // When no key is stored, a random UUID string becomes the key.
                String uuid = UUID.randomUUID().toString();
                String str = uuid;
                SharedPreferences.Editor editor = getPrefs().edit();
                editor.putString("dralalio.launcher.key.SECRET_COMMAND_SKIP_CONFIRMATION_KEY", str);
                // apply writes to disk asynchronously, but SharedPreferences already holds the new
                // value in memory, and string is set directly below anyway.
                editor.apply();
                string = str;
            }
            objArr[1] = string;
            // A matching token skips the dialog and runs the normalized command with showUnknown = true, so
            // an unknown command still reports back to the user.
            if (Objects.hash(objArr) == num.intValue()) {
                handleCommand(substituteWithSingle, true);
                return;
            }
        }
        // Without a token, or with one that does not match, the normalized text goes to the dialog
        // manager wrapped in a ThemeUpdater action instead of running here.
        CoroutineLauncher.dispatch(getDialogManager(), new ThemeUpdater(substituteWithSingle, 25, this));
    }

    @Override
    public final LauncherFlags getKoin() {
        // The process-wide container; every root-scope lookup in this class starts from it,
        // whether through getKoin or LauncherFlags.koin directly.
        return LauncherFlags.koin();
    }

    /**
     * Runs one command and returns true only if it was recognized and handled. If showUnknown is true, an
     * unrecognized command shows a dialog instead of failing silently.
     */
    public final boolean handleCommand(String cmd, boolean showUnknown) {
        // Read fresh on each call, so a change made by the suppress command applies to the very
        // next command.
        boolean isSuppressPrompt = ((LauncherPromptSettingsImpl) this.promptSettingsLazy$delegate.getValue()).suppressPrompt;
        boolean handled = false;
        // While the set-launcher prompt is suppressed, only the command that toggles that
        // suppression is handled.
        if (isSuppressPrompt && !Pattern.compile("\\s|-").matcher(cmd.toLowerCase(Locale.ROOT)).replaceAll("").equals("suppresssetlauncherprompt")) {
            return false;
        }
        String lowerCase = cmd.toLowerCase(Locale.ROOT);
        // Removing every space and hyphen makes the text match the exact names below, e.g.
        // "refresh icons" from runCommand becomes "refreshicons".
        String command = Pattern.compile("\\s|-").matcher(lowerCase).replaceAll("");
        // Only names that start with internal pass through this gate, and they need the init
        // result's enabled flag. Names that merely end in internal, such as prointernal, are not
        // checked here.
        if (StringUtils.startsWith(command, "internal", false)) {
            NiagaraHostImpl value = (NiagaraHostImpl) this.niagaraldProvider$delegate.getValue();
            PurchaseInfo purchaseInfo = value.getPurchaseInfo();
            SesameInitResult sesameInitResult;
            if (purchaseInfo == null ||
                (sesameInitResult = purchaseInfo.sesameInit) == null)
            {
                // Missing purchase info or a missing init result counts as an all-false result, so
                // the command is refused with false.
                sesameInitResult = new SesameInitResult(false, false, false);
            }
            if (!sesameInitResult.enabled) {
                return false;
            }
        }
        ScreenStackController settings = getSettings();
        // Recorded before dispatch so the shared ending can tell whether the command moved to
        // another screen.
        ScopedItem currentScreen = settings.getCurrentScreen();
        // Names starting with shortcut only reshow the current screen at this point.
        if (StringUtils.startsWith(command, "shortcut", false)) {
            settings.reshowCurrent();
            StringUtils.substringAfter("shortcut", command);
        } else if (StringUtils.startsWith(command, "share", false) &&
            !CoroutineLauncher2.areEqual(command, "applink"))
        {
            // Everything after share becomes the command to share. share alone leaves an empty
            // suffix and falls through as unhandled.
            String substringAfter2 = StringUtils.substringAfter("share", command);
            if (substringAfter2.length() != 0) {
                // The link carries the suffix as its cmd query value. For example, "share demo"
                // becomes sharedemo, which gives the suffix demo and the title /demo.
                String shareLink = "https://app-links.example/app-link/"
                    .concat("secret-command?cmd=".concat(substringAfter2));
                String str = "/".concat(substringAfter2);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TITLE", str);
                intent.putExtra("android.intent.extra.TEXT", shareLink);
                // The SEND intent goes through a chooser so the user picks the target app; the
                // same title text heads the chooser.
                ActivityScopeProvider.startActivity(this.context, Intent.createChooser(intent, str), null);
                handled = true;
            }
        } else if (StringUtils.contains(command, ".", false)) {
            // For example, "resize.4.6" splits into resize, 4 and 6.
            List parts = StringUtils.split(command, new char[]{'.'});
            String str2 = (String) parts.get(0);
            // Each case label is the hashCode of the name it compares. The equals test inside the
            // case rejects other strings that share that hash.
            switch (str2.hashCode()) {
                case -953853244:
                    // Needs exactly two parts. The second part is stored as the custom characters,
                    // and the icon type is set to 3 in the same edit, so both values are applied
                    // together.
                    if (str2.equals("fabinternal") && parts.size() == 2) {
                        String str3 = (String) parts.get(1);
                        SharedPreferences.Editor edit = getPrefs().edit();
                        edit.putString("dralalio.launcher.key.FAB_CUSTOM_CHARACTERS", str3);
                        edit.putInt("dralalio.launcher.key.FAB_ICON_TYPE", 3);
                        edit.apply();
                        handled = true;
                    }
                    break;
                case -934437708:
                    // Needs three parts, both numbers parsing as int. Any part that does not parse
                    // leaves the command unhandled.
                    if (str2.equals("resize") && parts.size() == 3) {
                        Integer intOrNull = IntParser.toIntOrNull((String) parts.get(1));
                        if (intOrNull != null) {
                            int intValue = intOrNull.intValue();
                            Integer intOrNull2 = IntParser.toIntOrNull((String) parts.get(2));
                            if (intOrNull2 != null) {
                                int intValue2 = intOrNull2.intValue();
                                HostHolder hostHolder = (HostHolder) getKoin().scopeRegistry.rootScope
                                    .get(null, ClassMapping.kotlinClass(HostHolder.class), null);
                                CoroutineScope2 coroutineScope22 = (CoroutineScope2) getKoin().scopeRegistry.rootScope
                                    .get(null, ClassMapping.kotlinClass(CoroutineScope2.class), null);
                                ((AppPreferences) hostHolder).setIndex(intValue);
                                CoroutineLauncher2.launch(this.scope, null, new ResizeCommand(this, coroutineScope22, intValue2, null), 3);
                                handled = true;
                            }
                        }
                    }
                    break;
                case 1097202244:
                    // Accepts two or three parts. A third part equal to l sets the flag, and
                    // anything else there leaves it false. For example, "resizex.5.l" gives 5 and
                    // true, while "resizex.5.x" gives 5 and false.
                    if (str2.equals("resizex") && 2 <= parts.size() && parts.size() < 4) {
                        boolean areEqual = parts.size() == 3 && CoroutineLauncher2.areEqual(parts.get(2), "l");
                        Integer intOrNull3 = IntParser.toIntOrNull((String) parts.get(1));
                        if (intOrNull3 != null) {
                            int intValue3 = intOrNull3.intValue();
                            // Launches ResizeXCommand with the flag and the parsed number; a
                            // number that does not parse leaves the command unhandled.
                            CoroutineLauncher2.launch(this.scope, null, new ResizeXCommand(this, areEqual, intValue3, null), 3);
                            handled = true;
                        }
                    }
                    break;
            }
        } else {
            // Names without a dot and without a handled prefix are matched exactly here, again by
            // hash and then equals.
            switch (command.hashCode()) {
                case -2056114370:
                    if (command.equals("snoozed")) {
                        // handled is set once launch returns, so for coroutine commands like this
                        // one it means the work was started, not finished.
                        CoroutineLauncher2.launch(this.scope, null, new SnoozedCommand(this, null), 3);
                        handled = true;
                    }
                    break;
                case -2025114808:
                    if (command.equals("togglesearchfabinternal")) {
                        AppsPanelController overlay = settings.getOverlay();
                        // Flips the flag in memory, persists it, then notifies listeners, so any
                        // listener reads a value that is already saved.
                        overlay.toolbarEnabled ^= true;
                        SharedPreferences.Editor edit2 = overlay.preferences.edit();
                        edit2.putBoolean("KEY_TOOLBAR", overlay.toolbarEnabled);
                        edit2.apply();
                        overlay.listeners.notifyChanged(overlay);
                        handled = true;
                    }
                    break;
                case -1974286912:
                    if (command.equals("iconpackinfo")) {
                        CoroutineLauncher2.launch(this.scope, null, new IconPackInfoCommand(this, null), 3);
                        handled = true;
                    }
                    break;
                case -1877385063:
                    if (command.equals("scalefont")) {
                        CoroutineLauncher2.launch(this.scope, null, new ScaleFontCommand(this, null), 3);
                        handled = true;
                    }
                    break;
                case -1857640538:
                    if (command.equals("summary")) {
                        // Opens the batched-notifications screen as a separate activity within
                        // this context.
                        ActivityScopeProvider.startActivity(this.context, new Intent(this.context, BatchedNotificationsActivity.class), null);
                        handled = true;
                    }
                    break;
                case -1827744399:
                    if (command.equals("debugmedia")) {
                        settings.reshowCurrent();
                        // The listener instance may be absent; String.valueOf then turns the null
                        // debug info into the text null.
                        NotificationListener instance = NotificationListenerRegistry.getInstance();
                        Object debugInfo = instance != null ?
                            instance.getDebugInfo() : null;
                        // The debug text goes to the store's dialog host, not to the handler's
                        // dialog manager.
                        CoroutineLauncher.dispatch(this.store.getDialogHost(),
                            new AnimatorCancelTask("Media Debug Data", 2, String.valueOf(debugInfo)));
                        handled = true;
                    }
                    break;
                case -1797522515:
                    if (command.equals("mydeviceisrooted")) {
                        LockScreenManager lockScreenManager = (LockScreenManager) LauncherFlags.koin().scopeRegistry.rootScope
                            .get(null, ClassMapping.kotlinClass(LockScreenManager.class), null);
                        // The toast shows the value toggleBoolean returns for the lock-screen
                        // workaround key, whose default is false.
                        showEnabledToast(MathUtils.toggleBoolean(lockScreenManager.preferences, "dralalio.launcher.key.USE_LOCK_SCREEN_WORKAROUND", false));
                        handled = true;
                    }
                    break;
                case -1755250961:
                    if (command.equals("exportnldinternal")) {
                        CoroutineLauncher2.launch(this.scope, null, new ExportNldCommand(this, null), 3);
                        handled = true;
                    }
                    break;
                case -1704462425:
                    if (command.equals("togglecloseappanimation")) {
                        // The returned value is negated before the toast, so the toast reports the
                        // opposite of the stored flag.
                        showEnabledToast(!MathUtils.toggleBoolean(getPrefs(), "dralalio.launcher.key.BLOCK_APP_CLOSE_ANIMATION", false));
                        handled = true;
                    }
                    break;
                case -1578970781:
                    if (command.equals("refreshremoteconfig")) {
                        ActionBarHelper actionBarHelper = (ActionBarHelper) LauncherFlags.koin().scopeRegistry.rootScope
                            .get(null, ClassMapping.kotlinClass(ActionBarHelper.class), null);
                        // Asks the remote-config helper to refresh with true. The command counts
                        // as handled as soon as this call returns.
                        actionBarHelper.refresh(true);
                        handled = true;
                    }
                    break;
                case -1481055421:
                    if (command.equals("showbackendsimilariconsinternal")) {
                        CoroutineLauncher2.launch(this.scope, null, new SimilarIconsCommand(this, null), 3);
                        handled = true;
                    }
                    break;
                case -1461887441:
                    if (command.equals("togglepreferexternal")) {
                        CoroutineLauncher2.launch(this.scope, null, new PreferExternalCommand(this, null), 3);
                        handled = true;
                    }
                    break;
                case -1409612528:
                    if (command.equals("arcade")) {
                        // A remote flag equal to TRUE blocks the game and shows a long toast
                        // (duration 1 is Toast.LENGTH_LONG). A missing or false flag builds the
                        // dialog from the configured values.
                        if (CoroutineLauncher2.areEqual(((ActionBarHelper) LauncherFlags.koin().scopeRegistry.rootScope
                                .get(null, ClassMapping.kotlinClass(ActionBarHelper.class), null))
                                .getFlag("disallow_arcade_game_secret_cmd"), Boolean.TRUE))
                        {
                            Toast.makeText(this.context, R.string.arcade_closed, 1).show();
                        } else {
                            HomeActivity homeActivity = this.activity;
                            ArcadeConfig arcadeConfig = (ArcadeConfig) getKoin().registry().rootScope()
                                .get(null, ClassMapping.kotlinClass(ArcadeConfig.class), null);
                            new ArcadeDialog(homeActivity, arcadeConfig.title,
                                arcadeConfig.subtitle, arcadeConfig.message,
                                arcadeConfig.imageUrl, arcadeConfig.link,
                                arcadeConfig.color, arcadeConfig.size,
                                arcadeConfig.extra);
                        }
                        // Both branches count as handled, so the bulb toast appears even when the
                        // game is blocked.
                        handled = true;
                    }
                    break;
                case -1407919113:
                    if (command.equals("themecolorinternal")) {
                        // Builds a theme-colour editor from the settings model's preferences,
                        // dialog host and theme. It is then shown through the editor's own dialog
                        // manager, not through this handler's.
                        settings.reshowCurrent();
                        SettingsModel value5 = (SettingsModel) LauncherFlags.koin().scopeRegistry.rootScope
                            .get(null, ClassMapping.kotlinClass(SettingsModel.class), null);
                        SharedPreferences preferences = value5.preferences;
                        CoroutineContextHolder dialogHost = value5.dialogHost;
                        dralalio.launcher.theming.ThemeManager theme = value5.store;
                        CardContext themeColorEditor = new CardContext(dialogHost, theme, preferences);
                        CoroutineContextHolder editorHost = (CoroutineContextHolder) themeColorEditor.dialogManager;
                        ((DialogManagerImpl) editorHost).showDialog(new DialogAction(20, themeColorEditor));
                        handled = true;
                    }
                    break;
                case -1398058799:
                    if (command.equals("resetsimilarappscacheinternal")) {
                        CoroutineLauncher2.launch(this.scope, null, new ResetSimilarAppsCacheCommand(this, null), 3);
                        handled = true;
                    }
                    break;
                case -1396403247:
                    if (command.equals("suppresssetlauncherprompt")) {
                        LauncherPromptSettingsImpl launcherPromptSettingsImpl = (LauncherPromptSettingsImpl) LauncherFlags.koin().scopeRegistry.rootScope
                            .get(null, ClassMapping.kotlinClass(LauncherPromptSettings.class), null);
                        // Stores the opposite of the saved value, default false. Running the
                        // command a second time therefore switches suppression back.
                        launcherPromptSettingsImpl.setSuppressPrompt(!launcherPromptSettingsImpl.prefs.getBoolean("dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT", false));
                        handled = true;
                    }
                    break;
                case -1322221557:
                    if (command.equals("refreshcolors")) {
                        CoroutineLauncher2.launch(this.scope, null, new RefreshColorsCommand(this, null), 3);
                        handled = true;
                    }
                    break;
                case -1217487446:
                    if (command.equals("hidden")) {
                        settings.requestRefresh(false);
                        handled = true;
                    }
                    break;
                case -1053093346:
                    if (command.equals("restartactivity")) {
                        // Asks the activity to restart. The shared ending after the switch still
                        // runs once restart returns.
                        this.activity.restart();
                        handled = true;
                    }
                    break;
                case -1008770331:
                    if (command.equals("orders")) {
                        CoroutineLauncher2.launch(this.scope, null, new OrdersCommand(this, null), 3);
                        handled = true;
                    }
                    break;
                case -909874811:
                    if (command.equals("presshometosearch")) {
                        showEnabledToast(MathUtils.toggleBoolean(getPrefs(), "dralalio.launcher.key.HOME_SEARCH", true));
                        handled = true;
                    }
                    break;
                case -793235045:
                    if (command.equals("applink")) {
                        settings.reshowCurrent();
                        // The dialog action receives this handler itself, so the dialog can call
                        // back into it.
                        CoroutineLauncher.dispatch(getDialogManager(), new DialogAction(14, this));
                        handled = true;
                    }
                    break;
                case -759911050:
                    if (command.equals("installsource")) {
                        // Only Play Store installs launch the install-source check. Other builds
                        // get the unknown-error toast, but the command still counts as handled.
                        if (FeatureFlags.playStoreInstall) {
                            CoroutineLauncher2.launch(this.scope, null, new InstallSourceCommand(this, null), 3);
                            handled = true;
                        } else {
                            handled = true;
                            Toast.makeText(this.context, this.context.getString(R.string.error_unknown), 0).show();
                        }
                    }
                    break;
                case -722568291:
                    if (command.equals("referral")) {
                        CoroutineLauncher2.launch(this.scope, null, new ReferralCommand(this, null), 3);
                        handled = true;
                    }
                    break;
                case -721534564:
                    if (command.equals("refreshaccountdata")) {
                        CoroutineLauncher2.launch(this.scope, null, new RefreshAccountCommand(this, null), 3);
                        handled = true;
                    }
                    break;
                case -669312947:
                    // The holder is looked up as TipBundleHolder and cast to TipBundles before the
                    // pro bundle is shown.
                    if (command.equals("showprotipbundle")) {
                        ((TipBundles) LauncherFlags.koin().scopeRegistry.rootScope
                            .get(null, ClassMapping.kotlinClass(TipBundleHolder.class), null)).showProTipBundle();
                        handled = true;
                    }
                    break;
                case -506638415:
                    if (command.equals("checklinks")) {
                        settings.reshowCurrent();
                        Store store = this.store;
                        // Debug builds read the app's domain verification state from the system
                        // service. Other builds dispatch the unsupported action instead.
                        if (FeatureFlags.debugMode) {
                            Context storeContext = store.activity;
                            DomainVerificationUserState orNull;
                            try {
                                orNull = storeContext.getSystemService(DomainVerificationManager.class)
                                    .getDomainVerificationUserState(storeContext.getPackageName());
                            } catch (PackageManager.NameNotFoundException e) {
                                // NameNotFoundException is checked, so rethrow passes it up
                                // unwrapped without a throws clause.
                                throw rethrow(e);
                            }
                            // A null state for this package dispatches NoLinkStateAction instead
                            // of an empty table.
                            if (orNull == null) {
                                CoroutineLauncher.dispatch(store.getDialogHost(), NoLinkStateAction.INSTANCE);
                            } else {
                                Map<String, Integer> hostToStateMap = orNull.getHostToStateMap();
                                // A LinkedHashMap keeps the hosts in the order the system map
                                // iterates them, so the dialog lists them in that order.
                                LinkedHashMap linkedHashMap = new LinkedHashMap(CoroutineLauncher2.mapCapacity(hostToStateMap.size()));
                                for (Map.Entry<String, Integer> next : hostToStateMap.entrySet()) {
                                    Integer num = next.getValue();
                                    // 2, 1 and 0 are DomainVerificationUserState's verified,
                                    // selected and none states, so 2 gives verified. Any other
                                    // value is shown as its number.
                                    String str6 = (num != null && num.intValue() == 2) ? "verified" : (num != null && num.intValue() == 1) ? "selected but unapproved" : (num != null && num.intValue() == 0) ? "unapproved" : String.valueOf(next.getValue());
                                    linkedHashMap.put(next.getKey(), str6);
                                }
                                CoroutineLauncher.dispatch(store.getDialogHost(), new DialogAction(26, linkedHashMap));
                            }
                        } else {
                            CoroutineLauncher.dispatch(store.getDialogHost(), LinksUnsupportedAction.INSTANCE);
                        }
                        handled = true;
                    }
                    break;
                case -438831353:
                    if (command.equals("removepopupwidgets")) {
                        AppWidgetHolder value7 = (AppWidgetHolder) this.popupWidgets$delegate.getValue();
                        // This coroutine runs in the popup widget holder's scope, not in
                        // this.scope.
                        CoroutineLauncher2.launch(value7.scope, null, new RemovePopupWidgetsCommand(value7, null), 3);
                        handled = true;
                    }
                    break;
                case -437885235:
                    if (command.equals("internalniagaraid")) {
                        settings.reshowCurrent();
                        Store store2 = this.store;
                        // The dialog title is read from resources through the store's activity.
                        CharSequence text = store2.activity.getText(R.string.dialog_get_niagarald_uuid);
                        PurchaseInfo purchaseInfo = ((NiagaraHostImpl) LauncherFlags.koin().scopeRegistry.rootScope
                            .get(null, ClassMapping.kotlinClass(NiagaraHost.class), null)).getPurchaseInfo();
                        UUID uuid;
                        String uuidText;
                        // The text is none when the purchase info, its UUID or the UUID's string
                        // is missing.
                        if (purchaseInfo == null
                                || (uuid = purchaseInfo.uuid) == null
                                || (uuidText = uuid.toString()) == null) {
                            uuidText = "none";
                        }
                        CoroutineLauncher.dispatch(store2.getDialogHost(), new AnimatorCancelTask(text, 2, uuidText));
                        handled = true;
                    }
                    break;
                case -416447130:
                    if (command.equals("screenshot")) {
                        ErrorHandler value9 = (ErrorHandler) LauncherFlags.koin().scopeRegistry.rootScope
                            .get(null, ClassMapping.kotlinClass(ErrorHandler.class), null);
                        new ScreenshotAction(this.activity, value9);
                        handled = true;
                    }
                    break;
                case -395806481:
                // Two names share this branch, and either one launches the same ToggleIaCommand.
                case -256474311:
                    if (command.equals("toggleiaautocorrect") || command.equals("toggleiaautoreplace")) {
                        CoroutineLauncher2.launch(this.scope, null, new ToggleIaCommand(this, null), 3);
                        handled = true;
                    }
                    break;
                case -323401733:
                    if (command.equals("migrationprogress")) {
                        settings.reshowCurrent();
                        // The app version is fixed text. The migration version is read from the
                        // store's preferences, with 0 when unset.
                        String progress = StringFormatter.append("App Version: 1003\nMigration Version: ",
                            this.store.getPrefs().getInt("dralalio.launcher.key.VERSION_NAME", 0));
                        CoroutineLauncher.dispatch(this.store.getDialogHost(), new AnimatorCancelTask("Migration Progress", 2, progress));
                        handled = true;
                    }
                    break;
                case -245877110:
                    if (command.equals("checkvibration")) {
                        settings.reshowCurrent();
                        ViewGroup group = this.activity.getContentRoot();
                        DrawerControllerImpl drawerController = (DrawerControllerImpl) LauncherFlags.koin().scopeRegistry.rootScope
                            .get(null, ClassMapping.kotlinClass(DrawerController.class), null);
                        Boolean supported;
                        // Support is decided in three steps. Builds that are not sideloaded answer
                        // no at once. Sideloaded Play Store builds ask the Vibrator. Anything
                        // still unknown falls back to detectHapticsSupport.
                        if (!FeatureFlags.sideloaded) {
                            supported = Boolean.FALSE;
                        } else if (FeatureFlags.playStoreInstall) {
                            Vibrator vibrator = drawerController.vibrator;
                            if (vibrator != null) {
                                // areEffectsSupported returns one entry per requested effect, so a
                                // single entry is expected. 1 and 2 are Vibrator's YES and NO
                                // support constants; any other value, including UNKNOWN, leaves
                                // the answer open.
                                int[] effects = vibrator.areEffectsSupported(2);
                                if (effects.length == 1) {
                                    int effect = effects[0];
                                    if (effect == 1) {
                                        supported = Boolean.TRUE;
                                    } else if (effect == 2) {
                                        supported = Boolean.FALSE;
                                    } else {
                                        supported = null;
                                    }
                                } else {
                                    supported = null;
                                }
                            } else {
                                supported = null;
                            }
                        } else {
                            supported = null;
                        }
                        Object result = null;
                        if (supported == null) {
                            // Only a true detection is kept. A false one leaves result null, which
                            // leads to the unknown message.
                            Boolean detected = drawerController.detectHapticsSupport(group);
                            if (detected) {
                                result = detected;
                            }
                        } else {
                            result = supported;
                        }
                        int messageRes;
                        // TRUE, FALSE and null map to the yes, no and unknown strings, shown
                        // through the store's dialog host.
                        if (CoroutineLauncher2.areEqual(result, Boolean.TRUE)) {
                            messageRes = R.string.haptics_supported_yes;
                        } else if (CoroutineLauncher2.areEqual(result, Boolean.FALSE)) {
                            messageRes = R.string.haptics_supported_no;
                        } else {
                            if (result != null) {
                                throw new NoWhenBranchMatchedException();
                            }
                            messageRes = R.string.haptics_supported_unknown;
                        }
                        CoroutineLauncher.dispatch(this.store.getDialogHost(), new ResourceDialogAction(messageRes, 11));
                        handled = true;
                    }
                    break;
                case -238853636:
                    if (command.equals("websearch")) {
                        settings.reshowCurrent();
                        ((WebSearch) LauncherFlags.koin().scopeRegistry.rootScope
                            .get(null, ClassMapping.kotlinClass(WebSearch.class), null)).open();
                        handled = true;
                    }
                    break;
                case -151148932:
                    if (command.equals("usageid")) {
                        settings.reshowCurrent();
                        // The usage-ID action is built from the store and dispatched to the
                        // store's own dialog host.
                        CoroutineLauncher.dispatch(this.store.getDialogHost(), new UsageIdCommand(this.store, 1));
                        handled = true;
                    }
                    break;
                case -37465825:
                    if (command.equals("refreshicons")) {
                        ((IconRefresher) this.iconProviderLazy$delegate.getValue()).refresh(LabelType.ALL_ICONS);
                        handled = true;
                    }
                    break;
                case -32910003:
                    if (command.equals("refreshnames")) {
                        ((IconRefresher) this.iconProviderLazy$delegate.getValue()).refresh(LabelType.ALL_LABELS);
                        handled = true;
                    }
                    break;
                case -514019:
                    if (command.equals("externalcheck")) {
                        CoroutineLauncher2.launch(this.scope, null, new ExternalCheckCommand(this, null), 3);
                        handled = true;
                    }
                    break;
                case 3135:
                    if (command.equals("ba")) {
                        ((IconRefresher) this.iconProviderLazy$delegate.getValue()).refresh(LabelType.APP_ALL_PROPERTIES);
                        handled = true;
                    }
                    break;
                case 3079651:
                    if (command.equals("demo")) {
                        // Sets a demo level when none is set and clears it otherwise.
                        DemoStateImpl demoState = (DemoStateImpl) this.demoState$delegate.getValue();
                        Integer demoLevel = null;
                        if (demoState.demoLevel == null) {
                            // The first true flag in this order picks the level. For example,
                            // betaTester false and internalBuild true gives 13; with no flag set
                            // the level is 5.
                            demoLevel = FeatureFlags.betaTester ? 14 : FeatureFlags.internalBuild ? 13 : FeatureFlags.debugMode ? 12 : FeatureFlags.playStoreInstall ? 11 : FeatureFlags.amazonInstall ? 10 : FeatureFlags.fdroidInstall ? 9 : (FeatureFlags.sideloaded || FeatureFlags.emulator) ? 8 : (FeatureFlags.debuggable || FeatureFlags.testDevice) ? 7 : FeatureFlags.premium ? 6 : 5;
                        }
                        // When a level was already set, demoLevel is still null here, so this
                        // assignment clears it.
                        demoState.demoLevel = demoLevel;
                        // Runs after the assignment so the refreshed state reflects the new level,
                        // or its absence.
                        demoState.refreshState();
                        handled = true;
                    }
                    break;
                case 21116443:
                    if (command.equals("onboarding")) {
                        ((OnboardingController) this.onboarding$delegate.getValue()).show(true);
                        handled = true;
                    }
                    break;
                case 36854268:
                    if (command.equals("googlequicksearch")) {
                        // Opens the settings stack's pending screen directly.
                        settings.getPendingScreen().open();
                        handled = true;
                    }
                    break;
                case 101444814:
                    if (command.equals("workinternal")) {
                        CoroutineLauncher2.launch(this.scope, null, new WorkCommand(this, null), 3);
                        handled = true;
                    }
                    break;
                case 110541305:
                    if (command.equals("token")) {
                        // token, weathertime, installationtoken, crashid and linkinternal all work
                        // the same way: they reshow the current screen first, then call a single
                        // Store method.
                        settings.reshowCurrent();
                        Store store3 = this.store;
                        store3.refreshToken();
                        handled = true;
                    }
                    break;
                case 127758529:
                    if (command.equals("weathertime")) {
                        settings.reshowCurrent();
                        Store store4 = this.store;
                        store4.refreshWeatherTime();
                        handled = true;
                    }
                    break;
                case 177588420:
                    if (command.equals("restorepurchases")) {
                        ((BillingManager) this.appSettingsLazy$delegate.getValue()).restorePurchases();
                        handled = true;
                    }
                    break;
                case 374616951:
                    if (command.equals("hapticsplayground")) {
                        settings.reshowCurrent();
                        DrawerController drawerController2 = (DrawerController) LauncherFlags.koin().scopeRegistry.rootScope
                            .get(null, ClassMapping.kotlinClass(DrawerController.class), null);
                        CoroutineContextHolder dialogManager = getDialogManager();
                        ((DrawerControllerImpl) drawerController2).playground(dialogManager);
                        handled = true;
                    }
                    break;
                case 509309975:
                    if (command.equals("surveyinternal")) {
                        // The survey controller is created with this.scope, and the survey task is
                        // launched in the controller's own scope.
                        SurveyController surveyController = ((SaveComponents) this.surveyManager$delegate.getValue())
                            .createSurvey(this.scope);
                        PhoneOveruseSurveyTask surveyTask = new PhoneOveruseSurveyTask(surveyController, null);
                        CoroutineLauncher2.launch(surveyController.scope, null, surveyTask, 3);
                        handled = true;
                    }
                    break;
                case 608476939:
                    if (command.equals("dumpusageoflastweekinternal")) {
                        CoroutineLauncher2.launch(this.scope, null, new DumpUsageLastWeekCommand(this, null), 3);
                        handled = true;
                    }
                    break;
                case 742841206:
                    if (command.equals("uploadiconsinternal")) {
                        // With the KEEP policy, a request under this unique name is ignored while
                        // work with that name is still pending or running. Repeating the command
                        // therefore does not queue duplicate uploads.
                        androidx.work.OneTimeWorkRequest build = (androidx.work.OneTimeWorkRequest) new androidx.work.OneTimeWorkRequest.Builder(CustomIconUploadWorker.class).build();
                        androidx.work.WorkManager.getInstance(this.activity).enqueueUniqueWork("CustomIconUploadWork.OneTime", androidx.work.ExistingWorkPolicy.KEEP, Collections.singletonList(build));
                        handled = true;
                    }
                    break;
                case 803069729:
                    if (command.equals("analyticsid")) {
                        CoroutineLauncher2.launch(this.scope, null, new AnalyticsIdCommand(this, null), 3);
                        handled = true;
                    }
                    break;
                case 869085183:
                    if (command.equals("installationtoken")) {
                        settings.reshowCurrent();
                        this.store.fetchInstallationToken();
                        handled = true;
                    }
                    break;
                case 871987195:
                    if (command.equals("nextalarminternal")) {
                        CoroutineLauncher2.launch(this.scope, null, new NextAlarmCommand(this, null), 3);
                        handled = true;
                    }
                    break;
                case 926043610:
                    if (command.equals("showapptagsinternal")) {
                        CoroutineLauncher2.launch(this.scope, null, new AppTagsCommand(this, null), 3);
                        handled = true;
                    }
                    break;
                case 1025385218:
                    if (command.equals("crashid")) {
                        settings.reshowCurrent();
                        this.store.printCrashId();
                        handled = true;
                    }
                    break;
                case 1069844072:
                    if (command.equals("dumpneinternal")) {
                        CoroutineLauncher2.launch(this.scope, null, new DumpNeCommand(this, null), 3);
                        handled = true;
                    }
                    break;
                case 1098168578:
                    if (command.equals("clearlocation")) {
                        ((LocationStore) LauncherFlags.koin().scopeRegistry.rootScope
                            .get(null, ClassMapping.kotlinClass(LocationStore.class), null)).clear();
                        handled = true;
                    }
                    break;
                case 1102130536:
                    if (command.equals("debugfontscale")) {
                        FontInfo scaled = ((FontProvider) LauncherFlags.koin().scopeRegistry.rootScope
                            .get(null, ClassMapping.kotlinClass(CoinFlipConfig.class), null))
                            .getTypefaces().getTypeface(true, false);
                        // Both numbers are formatted to two decimals in the default locale, from
                        // the scale of the typeface picked with true and false.
                        Toast.makeText(this.context, "primary: " + String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(scaled.scale)}, 1)) + ", uppercase: " + String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(scaled.scale)}, 1)), 0).show();
                        handled = true;
                    }
                    break;
                case 1152977669:
                    if (command.equals("showonboardingtipbundle")) {
                        ((TipBundles) LauncherFlags.koin().scopeRegistry.rootScope
                            .get(null, ClassMapping.kotlinClass(TipBundleHolder.class), null)).showOnboardingTipBundle();
                        handled = true;
                    }
                    break;
                case 1187574900:
                    if (command.equals("seticonpack")) {
                        CoroutineLauncher2.launch(this.scope, null, new SetIconPackCommand(this, null), 3);
                        handled = true;
                    }
                    break;
                case 1253778200:
                    if (command.equals("showtodaysagendainternal")) {
                        CoroutineLauncher2.launch(this.scope, null, new TodaysAgendaCommand(this, null), 3);
                        handled = true;
                    }
                    break;
                case 1272354024:
                    if (command.equals("notifications")) {
                        settings.reshowCurrent();
                        ((NotificationsSettings) LauncherFlags.koin().scopeRegistry.rootScope
                            .get(null, ClassMapping.kotlinClass(NotificationsSettings.class), null)).show();
                        handled = true;
                    }
                    break;
                case 1309909765:
                    if (command.equals("showmostusedappstagsinternal")) {
                        CoroutineLauncher2.launch(this.scope, null, new MostUsedAppsTagsCommand(this, null), 3);
                        handled = true;
                    }
                    break;
                case 1407860785:
                    if (command.equals("uploadusagereportinternal")) {
                        androidx.work.OneTimeWorkRequest build2 = (androidx.work.OneTimeWorkRequest) new androidx.work.OneTimeWorkRequest.Builder(UsageReportUploadWorker.class).build();
                        // The same unique-work rule as the icon upload applies, under its own
                        // name, so the two uploads never block each other.
                        androidx.work.WorkManager.getInstance(this.activity).enqueueUniqueWork("UsageReportUploadWork.OneTime", androidx.work.ExistingWorkPolicy.KEEP, Collections.singletonList(build2));
                        handled = true;
                    }
                    break;
                case 1483635818:
                    if (command.equals("prointernal")) {
                        // The toast reports isPro before setFeature is called with null and
                        // UNKNOWN.
                        showEnabledToast(((BillingManager) this.appSettingsLazy$delegate.getValue()).isPro());
                        AppSettings value12 = (AppSettings) this.appSettingsLazy$delegate.getValue();
                        FeatureFlag feature = FeatureFlag.UNKNOWN;
                        ((BillingManager) value12).setFeature(null, feature);
                        handled = true;
                    }
                    break;
                case 1659362487:
                    if (command.equals("linkinternal")) {
                        settings.reshowCurrent();
                        Store store5 = this.store;
                        store5.linkInternal();
                        handled = true;
                    }
                    break;
                case 1753355783:
                    if (command.equals("legacycalendar")) {
                        // Flips the key that opens the calendar directly, default false, and
                        // reports the returned value.
                        showEnabledToast(MathUtils.toggleBoolean(getPrefs(), "dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", false));
                        handled = true;
                    }
                    break;
                case 1846305245:
                    if (command.equals("newyear")) {
                        CoroutineLauncher2.launch(this.scope, null, new NewYearCommand(this, null), 3);
                        handled = true;
                    }
                    break;
                case 1853157223:
                    if (command.equals("morningmode")) {
                        // Enabling is requested with this.scope after the current screen is
                        // reshown.
                        settings.reshowCurrent();
                        ((MorningModeManager) getKoin().registry().rootScope()
                            .get(null, ClassMapping.kotlinClass(MorningModeManager.class), null))
                            .requestEnable(this.scope);
                        handled = true;
                    }
                    break;
                case 2036114922:
                    if (command.equals("dumpusageinternal")) {
                        CoroutineLauncher2.launch(this.scope, null, new DumpUsageCommand(this, null), 3);
                        handled = true;
                    }
                    break;
                case 2088279153:
                    if (command.equals("signout")) {
                        CoroutineLauncher2.launch(this.scope, null, new SignOutCommand(this, null), 3);
                        handled = true;
                    }
                    break;
            }
        }
        // On success, the current screen is reshown only if it is still the one recorded before
        // dispatch; then the bulb toast is shown.
        if (handled) {
            // A command that opened another screen keeps that screen, instead of having the old
            // one reshown over it.
            if (CoroutineLauncher2.areEqual(currentScreen, settings.getCurrentScreen())) {
                settings.reshowCurrent();
            }
            Toast.makeText(this.activity, "💡", 0).show();
        } else if (showUnknown) {
            handled = false;
            CoroutineLauncher.dispatch(getDialogManager(), new ShowCommandAction(cmd, 6));
        } else {
            return false;
        }
        return handled;
    }

    // Lets a checked exception propagate unchanged, as the Kotlin code does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the exception object itself is thrown unchanged.
        // The RuntimeException return type lets callers write throw rethrow(e), which the compiler
        // treats as ending that branch.
        throw (T) thrown;
    }
}
