/*
 * An immutable pair of a Context and an override Supplier. The Supplier is stored without being
 * called, so overrides are fetched each time someone calls its get.
 */
package app.ui;

import android.content.Context;

import java.util.function.Supplier;

/** What cached flags read with once set up: the app context and the source of test overrides of flag values. */
public final class FlagState {
    public final Context context;
    public final Supplier<OverrideSource> overrides;

    public FlagState(Context context, Supplier<OverrideSource> overrides) {
        this.context = context;
        this.overrides = overrides;
    }
}
