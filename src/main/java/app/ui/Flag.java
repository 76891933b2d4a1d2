/*
 * One config flag with a source URI, a name and a default, all fixed at construction. get always
 * returns defaultValue, and isEnabled, getValue and toString all read through get, so every read
 * gives the same value.
 */
package app.ui;

import android.net.Uri;

// One remote-config flag: its name under a config content URI and the value used when none is served.
public class Flag {
    public final Uri source;
    public final String name;
    public final Object defaultValue;

    public Flag(Uri source, String name, Object defaultValue) {
        this.source = source;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    // No config service is bound in this build, so the flag reads its default.
    public Object get() {
        return defaultValue;
    }

    public Object isEnabled() {
        return get();
    }

    public Object getValue() {
        return get();
    }

    @Override
    public String toString() {
        // For example, a flag named "x" with default true prints "x=true".
        return name + "=" + get();
    }
}
