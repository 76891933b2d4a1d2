/*
 * Without an equals of its own, a key matches only itself, so two instances of the same kind stay
 * distinct keys.
 */
package app.ui;

// Identity key of a per-descriptor cache entry (CoroutineLauncher.KEY_ATTRIBUTE); kind tells keys apart in toString.
public final class SharedConfig {
    public final int kind;

    public SharedConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "SharedConfig(" + kind + ")";
    }
}
