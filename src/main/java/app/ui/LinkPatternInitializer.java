/*
 * A Function0 supplier that builds a fresh Regex each time it is invoked.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

/** Makes the pattern of web links (http or https up to the next blank) that a notification's text is searched for. */
public final class LinkPatternInitializer implements Function0<Regex> {
    public static final LinkPatternInitializer INSTANCE = new LinkPatternInitializer();

    @Override
    public Regex invoke() {
        // Whitespace, <, > and double quotes all end a link, so surrounding markup or quoting is
        // left out of the match.
        return new Regex("https?://[^\\s<>\"]+");
    }
}
