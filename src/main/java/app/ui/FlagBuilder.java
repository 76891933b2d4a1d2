/*
 * Each defineFlag boxes the default, builds a Flag under this builder's URI, adds it to
 * ConfigRegistry.entries and returns it, so every flag defined here is recorded.
 */
package app.ui;

import android.net.Uri;

// Defines flags read from one config content URI and records each in ConfigRegistry.
public final class FlagBuilder {
    public final Uri uri;
    // Builder settings, kept as given.
    public final boolean option1;
    public final boolean option2;

    public FlagBuilder(Uri uri, boolean option1, boolean option2) {
        this.uri = uri;
        this.option1 = option1;
        this.option2 = option2;
    }

    public Flag defineFlag(String name, boolean defaultValue) {
        // Boolean.valueOf returns the shared TRUE or FALSE instance instead of a new object.
        return register(new Flag(uri, name, Boolean.valueOf(defaultValue)));
    }

    public Flag defineFlag(String name, long defaultValue) {
        return register(new Flag(uri, name, Long.valueOf(defaultValue)));
    }

    /**
     * Calling defineFlag twice with one name records two separate Flag objects; nothing here
     * checks for duplicates.
     */
    private static Flag register(Flag flag) {
        ConfigRegistry.entries.add(flag);
        return flag;
    }
}
