/*
 * A function object that receives tapped options; kind selects the target type, and only kind 0 is
 * handled. attach() and detach() tie its registration on the presenter's dispatcher to the list's
 * attachment, so the two calls must come in pairs.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

// Where the options adapter's tapped entries go. Kind 0: to an AppOptionsPresenter; while the list is
// attached, this is registered on the presenter's JobDispatcher, which the entries hand their taps to.
public final class OptionsAdapterSource implements Function1<Object, Object>, Function3 {
    public final int kind;
    public final Object target;

    public OptionsAdapterSource(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object option) {
        switch (kind) {
            case 0:
                ((AppOptionsPresenter) target).onOptionSelected((AppOption) option);
                return UnitResult.INSTANCE;
            default:
                // Other kinds throw on a tap, while attach and detach do nothing for them.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    // A row tap as (entry, its holder, the view): only the entry is handed on.
    @Override
    public Object invoke(Object option, Object holder, Object view) {
        return invoke(option);
    }

    // Starts taking taps (the adapter was attached to its list).
    public void attach() {
        // Registers on the presenter's optionFactory, the dispatcher that the entries send their
        // taps to.
        if (kind == 0) {
            ((AppOptionsPresenter) target).optionFactory.register(this);
        }
    }

    // Stops taking taps (the adapter was detached from its list).
    public void detach() {
        // Must mirror attach; otherwise the presenter stays registered after the list is detached.
        if (kind == 0) {
            ((AppOptionsPresenter) target).optionFactory.unregister(this);
        }
    }
}
