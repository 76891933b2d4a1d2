/*
 * Holds a regex for boolean text that matches the whole string in any case: Yes matches, but Yes
 * followed by a space does not.
 */
package app.ui;

import java.util.regex.Pattern;

/** Reads experiment values; pattern: the texts that count as true. */
public final class ExperimentController {
    private ExperimentController() {
    }

    public static final Pattern pattern = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
}
