/*
 * Refers to the very same list object as ConfigRegistry.entries, so changes to either are seen by
 * both. The private constructor stops instances being made.
 */
package app.ui;

import java.util.List;

// The same list of defined flags as ConfigRegistry, under the name the setting suppliers read.
public final class SettingRegistry {
    public static final List ENTRIES = ConfigRegistry.entries;

    private SettingRegistry() {
    }
}
