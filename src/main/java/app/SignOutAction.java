/*
 * Dialog button that signs the account holder out.
 */
package app;

import app.ui.DialogCallback;
import app.ui.UnitResult;
import dralalio.launcher.niagarald.AccountHolderImpl;

// "Sign out" of the account dialog (dialog, argument, continuation).
public final class SignOutAction implements DialogCallback {
    public final AccountHolderImpl accounts;
    public final int kind;

    public SignOutAction(AccountHolderImpl accounts, kotlin.coroutines.Continuation completion, int kind) {
        this.accounts = accounts;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog, Object argument, Object continuation) {
        // All three arguments and the constructor's completion are ignored; sign-out runs on the
        // caller's thread.
        accounts.signOut();
        return UnitResult.INSTANCE;
    }
}
