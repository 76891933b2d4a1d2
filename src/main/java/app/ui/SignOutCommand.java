/*
 * A secret command whose run looks up the account holder in the root dependency scope and signs it
 * out. copy builds a new command that shares the handler but has the new completion.
 */
package app.ui;

import dralalio.launcher.niagarald.AccountHolderImpl;

// Signs the account out, as the account dialog's sign-out button does.
public final class SignOutCommand extends SecretCommand {
    public SignOutCommand(SecretCommandHandler handler, ResultListener2 completion) {
        super(handler, completion);
    }

    @Override
    protected Object run() {
        ((AccountHolderImpl) LauncherFlags.koin().scopeRegistry.rootScope
            .get(null, ClassMapping.kotlinClass(AccountHolderImpl.class), null)).signOut();
        return UnitResult.INSTANCE;
    }

    @Override
    protected SecretCommand copy(ResultListener2 completion) {
        return new SignOutCommand(handler, completion);
    }
}
