// Stand-in for the launcher's account service (sign-in and purchases; not available here): no account is signed in.
package dralalio.launcher.niagarald;

import java.util.concurrent.CopyOnWriteArrayList;

import app.ui.NiagaraHost;
import app.ui.PurchaseInfo;
import app.ui.PurchaseListener;

public final class NiagaraHostImpl implements NiagaraHost {
    public final CopyOnWriteArrayList<PurchaseListener> stateListeners = new CopyOnWriteArrayList<>();

    // No account, so no purchase info.
    public PurchaseInfo getPurchaseInfo() {
        return null;
    }

    public boolean isLoginAgainRequired() {
        return false;
    }

    // Signing in needs the account service: nothing happens here.
    public void signIn() {
    }
}
