/*
 * Backs the two account prompt screens: it decides whether each is shown and builds its dialog.
 * The constructor registers this object with the host's state listeners and with shared
 * preferences. It then sends both screens to the event bus. Each later host state update, and each
 * change of the re-login preference key, sends both screens again with this handler. Ordinal 4
 * follows the purchase sesame-init state and ordinal 5 follows the host's login-again check; any
 * other kind throws.
 */
package app.ui;

import android.content.SharedPreferences;

import dralalio.launcher.R;
import dralalio.launcher.niagarald.NiagaraHostImpl;
import dralalio.launcher.util.SwitchCaseException;

public final class LoginStateListener implements PromptHandler, PurchaseListener, SharedPreferences.OnSharedPreferenceChangeListener {
    public final IntegrationEventBus dispatcher;
    public final NiagaraHost host;
    public final EmptyPlaceholder navigator;
    public final AppSettings context;

    @Override
    public final boolean isEnabled(ScreenKind screenKind) {
        SesameInitResult sesameInitResult;
        int ordinal = screenKind.ordinal();
        NiagaraHost niagaraHost = this.host;
        // Ordinal 4 reads the enabled flag of the purchase info's sesame-init result. If the
        // purchase info or its result is null, a result built from three false values is read in
        // its place.
        if (ordinal == 4) {
            PurchaseInfo purchaseInfo = ((NiagaraHostImpl) niagaraHost).getPurchaseInfo();
            if (purchaseInfo != null) {
                sesameInitResult = purchaseInfo.sesameInit;
            } else {
                sesameInitResult = null;
            }
            if (sesameInitResult == null) {
                sesameInitResult = new SesameInitResult(false, false, false);
            }
            return sesameInitResult.enabled;
        } else if (ordinal == 5) {
            // Ordinal 5 takes its answer from the host's login-again check.
            return ((NiagaraHostImpl) niagaraHost).isLoginAgainRequired();
        } else {
            // Only ordinals 4 and 5 are handled, in both this method and createDialog.
            throw new SwitchCaseException(screenKind);
        }
    }

    public LoginStateListener(IntegrationEventBus integrationEventBus, NiagaraHost niagaraHost, EmptyPlaceholder emptyPlaceholder, AppSettings appSettings, SharedPreferences sharedPreferences) {
        this.dispatcher = integrationEventBus;
        this.host = niagaraHost;
        this.navigator = emptyPlaceholder;
        this.context = appSettings;
        ((NiagaraHostImpl) niagaraHost).stateListeners.add(this);
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        // Both screens are pushed once at start, so the bus has them from construction and not
        // only after the first change.
        integrationEventBus.update(ScreenKind.NIAGARALD_DATA_EXPIRED, this);
        integrationEventBus.update(ScreenKind.NIAGARALD_LOGIN_AGAIN, this);
    }

    /**
     * Purchase flag changes trigger nothing here; only state updates and the preference key
     * refresh the screens.
     */
    @Override
    public final void onFlagChanged(PurchaseInfo purchaseInfo, boolean z) {
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Only the re-login key causes a refresh; changes to any other preference are ignored.
        if (CoroutineLauncher2.areEqual(str, "dralalio.launcher.key.ASK_USER_TO_LOG_IN_AGAIN")) {
            IntegrationEventBus eventBus = this.dispatcher;
            eventBus.update(ScreenKind.NIAGARALD_DATA_EXPIRED, this);
            eventBus.update(ScreenKind.NIAGARALD_LOGIN_AGAIN, this);
        }
    }

    @Override
    public final void onStateUpdated(SesameInitResult sesameInitResult) {
        IntegrationEventBus eventBus = this.dispatcher;
        eventBus.update(ScreenKind.NIAGARALD_DATA_EXPIRED, this);
        eventBus.update(ScreenKind.NIAGARALD_LOGIN_AGAIN, this);
    }

    @Override
    public final ConfirmDialog createDialog(ScreenKind screenKind, CardContext cardContext) {
        ConfirmDialog confirmDialog;
        int ordinal = screenKind.ordinal();
        if (ordinal == 4) {
            // Ordinal 4 builds an account-error dialog with an alert icon and a
            // DialogActionListener given 0. Ordinal 5 builds a force-sign-out dialog with its own
            // icon and a listener given 1.
            confirmDialog = CardBuilder.buildDialog$default((CardBuilder) cardContext.builder, cardContext, R.string.account_error_title, null, 0, null, R.drawable.ic_ip_act_alert, null, new DialogActionListener(this, 0), 220);
        } else if (ordinal == 5) {
            confirmDialog = CardBuilder.buildDialog$default((CardBuilder) cardContext.builder, cardContext, R.string.account_force_sign_out_error_title, null, 0, null, R.drawable.ic_ip_act_niagara_pro, null, new DialogActionListener(this, 1), 220);
        } else {
            throw new SwitchCaseException(screenKind);
        }
        return confirmDialog;
    }
}
