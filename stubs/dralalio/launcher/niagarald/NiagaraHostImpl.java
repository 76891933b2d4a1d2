// Stand-in for the launcher's account service (sign-in and purchases; not available here): no account is signed in;
// it asks for a new sign-in while ASK_USER_TO_LOG_IN_AGAIN is set (only a test sets it here).
package dralalio.launcher.niagarald;

import android.content.SharedPreferences;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ui.NiagaraHost;
import app.ui.PurchaseInfo;
import app.ui.PurchaseListener;

public final class NiagaraHostImpl implements NiagaraHost {
    public final CopyOnWriteArrayList<PurchaseListener> stateListeners = new CopyOnWriteArrayList<>();
    private final SharedPreferences preferences;

    public NiagaraHostImpl(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    // No account, so no purchase info.
    public PurchaseInfo getPurchaseInfo() {
        return null;
    }

    public boolean isLoginAgainRequired() {
        return preferences.getBoolean("dralalio.launcher.key.ASK_USER_TO_LOG_IN_AGAIN", false);
    }

    // Signing in needs the account service: nothing happens here.
    public void signIn() {
    }
}
