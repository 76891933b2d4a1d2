/*
 * Connects the launcher to the Sesame frontend library. The constructor wires a promotion event
 * flow, a connection listener, a lazily built LRU cache of shortcut items, and listeners on the
 * entitlement index and shared preferences. isEnabled gates two prompt cards, a Pro promotion and
 * a permission request, and createDialog builds them. updateEnabledState calls SesameFrontend.init
 * or disconnect only when its computed state differs from enabled. onConnect and onDisconnect
 * track the library's own link in connected, which is separate from
 * connectionListener.isConnected.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.LruCache;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.util.SwitchCaseException;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;
import ninja.sesame.lib.bridge.v1.SesameShortcut;

import kotlinx.coroutines.channels.BufferOverflow;

public final class SesameIntegration implements
        SesameInitOnComplete, SesameIntegrationCallbacks,
        PromptHandler, SharedPreferences.OnSharedPreferenceChangeListener,
        SesamePromptListener {
    /**
     * Set by updateEnabledState whenever it calls SesameFrontend.init or disconnect.
     */
    public boolean enabled;
    /**
     * Set by onConnect and onDisconnect. The prompts and updateEnabledState use
     * connectionListener.isConnected instead.
     */
    public boolean connected;

    public final Context context;
    public final MutableEventFlow promotionEvents;
    public final EventFlowWrapper promotion;
    public final AppSettings settings;
    public final SharedPreferences preferences;
    public final AppSearchIndex entitlements;
    public final IntegrationEventBus eventBus;
    public final Database database;

    public final AppCoroutineScope scope;
    public final CoroutineContextHolder coroutineContext;
    public final ConnectionListener connectionListener;
    /**
     * Lazily holds the LruCache of shortcut items keyed by shortcut id, built by
     * ShortcutCacheInitializer on first getValue.
     */
    public final LazyValue shortcutCache;
    public final ShortcutFactory shortcutFactory;
    /**
     * Gives new shortcut items their ids; incrementAndGet makes the first id 1.
     */
    public final AtomicInteger idCounter;
    public final CreditsScreenState creditsState;

    public static final SesameIntegrationCompanion Companion = new SesameIntegrationCompanion();

    public SesameIntegration(
        SesameClientRegistry clientRegistry,
        IntegrationEventBus eventBus,
        AppCoroutineScope scope,
        CoroutineContextHolder coroutineContext,
        Database database,
        CreditsScreenState creditsState,
        Context context,
        AppSearchIndex entitlements,
        AppSettings settings,
        SharedPreferences preferences,
        ShortcutFactory shortcutFactory
    ) {
        MutableEventFlow promotionFlow;
        this.eventBus = eventBus;
        this.scope = scope;
        this.coroutineContext = coroutineContext;
        this.database = database;
        this.creditsState = creditsState;
        this.context = context;
        this.entitlements = entitlements;
        this.settings = settings;
        this.preferences = preferences;
        this.shortcutFactory = shortcutFactory;

        // With DROP_OLDEST, a full buffer discards its oldest event instead of suspending the
        // sender.
        promotionFlow = FlowFactory.create(
            0,
            1,
            BufferOverflow.DROP_OLDEST,
            1
        );
        this.promotionEvents = promotionFlow;
        this.promotion = new EventFlowWrapper(promotionFlow);
        this.connectionListener = new ConnectionListener(this);
        this.shortcutCache = new LazyValue(ShortcutCacheInitializer.INSTANCE);
        this.idCounter = new AtomicInteger(0);

        ResultHelper.register(
            this.entitlements,
            this
        );

        // Listeners are registered after every field is assigned, so a callback never reaches an
        // unset field.
        clientRegistry.addListener(this.connectionListener);
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public boolean isEnabled(ScreenKind kind) {
        boolean result = false;
        // The case 12 card shows only while the listener is connected, the promotion is not
        // dismissed and there is no entitlement. The case 13 card needs a connection, an unseen
        // permission and an entitlement. Since entitlement splits them, at most one is enabled at
        // a time; any other kind throws.
        switch (kind.ordinal()) {
            case 12:
                result = this.connectionListener.isConnected
                        && !this.preferences.getBoolean("dralalio.launcher.key.SESAME_PROMOTION_DISMISSED", false)
                        && !((EntitlementProvider) this.entitlements).isEntitled();
                break;
            case 13:
                result = this.connectionListener.isConnected
                        && !this.preferences.getBoolean("dralalio.launcher.key.SESAME_PERMISSION_SEEN", false)
                        && ((EntitlementProvider) this.entitlements).isEntitled();
                break;
            default:
                throw new SwitchCaseException(kind);
        }
        return result;
    }

    @Override
    public ConfirmDialog createDialog(ScreenKind kind, CardContext card) {
        int titleRes;
        switch (kind.ordinal()) {
            case 12:
                titleRes = R.string.sesame_pro_promotion_title;
                break;
            case 13:
                titleRes = R.string.sesame_integration_enable;
                break;
            default:
                throw new SwitchCaseException(kind);
        }
        // Both cards share the icon, the "more" button and an ActionDispatcher bound to this
        // object; only the title depends on the kind.
        return CardBuilder.build(
            (CardBuilder) card.builder,
            card,
            titleRes,
            null,
            R.string.button_more,
            null,
            R.drawable.ic_ip_app_ninja_sesame_app_edge,
            null,
            new ActionDispatcher(24, this),
            212
        );
    }

    @Override
    public void onSesameInit(SesameInitResult result) {
        // Both prompts are posted on every init; isEnabled filters out the ones that do not
        // apply.
        postPermissionPrompt();
        this.eventBus.update(ScreenKind.SESAME_PRO_PROMOTION, this);
        // Re-evaluates the enabled state after each init, so a changed entitlement or permission
        // flag can start or stop the frontend.
        updateEnabledState();
    }

    @Override
    public void onConnect() {
        DebugLog.log("onConnect");
        this.connected = true;
    }

    @Override
    public void onDisconnect() {
        DebugLog.log("onDisconnect");
        this.connected = false;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        // Cached shortcut items depend on the system state and the icon shape
        if (CoroutineLauncher2.isKeyEqual(key, "dralalio.launcher.key.SYSTEM_STATE")
            || CoroutineLauncher2.isKeyEqual(key, "dralalio.launcher.key.ADAPTIVE_ICON_SHAPE_PATH")) {
            ((LruCache<String, SesameShortcutItem>) this.shortcutCache.getValue()).evictAll();
        }
    }

    /**
     * Returns null for a shortcut with no id. Otherwise it returns the cached item for that id, or
     * creates, caches and returns a new one. After onSharedPreferenceChanged evicts the cache, the
     * same shortcut gets a new item with a new id.
     */
    public SesameShortcutItem getShortcutItem(SesameShortcut shortcut) {
        if (shortcut.id == null) {
            return null;
        }

        SesameShortcutItem cached = ((LruCache<String, SesameShortcutItem>) this.shortcutCache.getValue()).get(shortcut.id);
        if (cached != null) {
            return cached;
        }

        SesameShortcutItem created = new SesameShortcutItem(
            shortcut, 
            this.idCounter.incrementAndGet(), 
            this,
            this.shortcutFactory.iconLoader,
            this.shortcutFactory.iconCache
        );
        ((LruCache<String, SesameShortcutItem>) this.shortcutCache.getValue()).put(shortcut.id, created);
        return created;
    }

    /**
     * Needs enabled, library-connected and entitled, and only then asks SesameFrontend for the
     * integration state.
     */
    public final boolean isSesameAvailable() {
        return isConnectionReady() && SesameFrontend.getIntegrationState(this.context);
    }

    /**
     * Takes readiness and entitlement once, at call time, and hands them to IntegrationUpdateTask,
     * which is dispatched on coroutineContext. Later changes do not reach that task.
     */
    public final void notifyIntegrationState(boolean showUpdateDialog, WeakReference contextRef) {
        boolean integrationReady = isIntegrationReady();
        boolean isEntitled = ((EntitlementProvider) this.entitlements).isEntitled();
        IntegrationUpdateTask task = new IntegrationUpdateTask(
            this, 
            isEntitled, 
            integrationReady, 
            showUpdateDialog, 
            contextRef
        );
        CoroutineLauncher.dispatch(this.coroutineContext, task);
    }

    public final void postPermissionPrompt() {
        this.eventBus.update(ScreenKind.SESAME_PERMISSION_PROMPT, this);
    }

    /**
     * The flag written here hides the permission prompt in isEnabled. It is also one of the three
     * conditions updateEnabledState checks, but writing it does not call that method.
     */
    public final void setPermissionSeen(boolean seen) {
        PreferenceWriter.putBoolean(this.preferences, "dralalio.launcher.key.SESAME_PERMISSION_SEEN", seen);
    }

    /**
     * Unlike isConnectionReady, this ignores the connected flag and checks the frontend's
     * integration state instead.
     */
    public final boolean isIntegrationReady() {
        return this.enabled && ((EntitlementProvider) this.entitlements).isEntitled() 
            && SesameFrontend.getIntegrationState(this.context);
    }

    public final boolean isConnectionReady() {
        return this.enabled && this.connected 
            && ((EntitlementProvider) this.entitlements).isEntitled();
    }

    public final void updateEnabledState() {
        // All three must hold. For example, connected and entitled but with the seen flag false
        // keeps the integration off.
        boolean shouldEnable = this.connectionListener.isConnected && 
            ((EntitlementProvider) this.entitlements).isEntitled() &&
            this.preferences.getBoolean("dralalio.launcher.key.SESAME_PERMISSION_SEEN", false);

        // Acting only on a change means repeated calls with the same state never init or
        // disconnect again.
        if (shouldEnable != this.enabled) {
            this.enabled = shouldEnable;
            if (shouldEnable) {
                SesameFrontend.init(this.context, this);
            } else {
                SesameFrontend.disconnect(this.context);
            }
        }
    }
}
