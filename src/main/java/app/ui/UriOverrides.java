/*
 * Maps config URI strings to FlagOverrides in one mutable HashMap.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

/** Flag overrides by config content URI (its string form). */
public final class UriOverrides {
    public final Map<String, FlagOverrides> byUri = new HashMap<>();
}
