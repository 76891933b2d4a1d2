/*
 * Carries only an int kind fixed at construction; with no equals of its own, two instances with
 * the same kind are still distinct.
 */
package app.ui;

// A kind-numbered constant of the API client builder (CoroutineHelper.DEFAULT_*).
public final class ConfigBuilder {
    public final int kind;

    public ConfigBuilder(int kind) {
        this.kind = kind;
    }
}
