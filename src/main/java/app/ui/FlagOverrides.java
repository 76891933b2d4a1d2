package app.ui;

import java.util.HashMap;

/** Overridden flag values of one config URI: flag name to the value's text. */
public final class FlagOverrides extends HashMap<String, String> {
}
