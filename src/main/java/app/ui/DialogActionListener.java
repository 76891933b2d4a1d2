/*
 * A two-argument click callback. Both arguments are ignored and, whatever which holds, invoke asks
 * the owner's host to sign in.
 */
package app.ui;

import dralalio.launcher.niagarald.NiagaraHostImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// The button of LoginStateListener's account prompts (0: data expired, 1: login again; called with the card and
// the button, as every card's listener): both ask the
// account service to sign in again.
public final class DialogActionListener implements Function2<Object, Object, Unit> {
    public final LoginStateListener owner;
    public final int which;

    public DialogActionListener(LoginStateListener owner, int which) {
        this.owner = owner;
        this.which = which;
    }

    @Override
    public Unit invoke(Object card, Object view) {
        ((NiagaraHostImpl) owner.host).signIn();
        return Unit.INSTANCE;
    }
}
