/*
 * Shared single-argument function that lowercases a String argument.
 */
package app.ui;

import java.util.Locale;

public final class LowerCaseFunction extends FunctionBase implements Action {
    public static final LowerCaseFunction INSTANCE = new LowerCaseFunction();

    public LowerCaseFunction() {
        super(1);
    }
    
    @Override
    public final Object invoke(final Object o) {
        // Any argument that is not a String fails the cast; Locale.ROOT keeps the result the same
        // whatever the device language.
        return ((String)o).toLowerCase(Locale.ROOT);
    }
}
