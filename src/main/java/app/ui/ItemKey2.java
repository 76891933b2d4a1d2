/*
 * Item key whose equality and hash depend only on kind, so two keys with the same kind match
 * whatever their package, class or serial strings are.
 */
package app.ui;

public final class ItemKey2 extends ItemKey {
    public final int kind;

    public ItemKey2(int kind, String packageName, String className, String serial) {
        super(className, packageName, serial, null);
        this.kind = kind;
    }

    @Override
    public final String keyFor(SaveQueryProvider provider) {
        // The key comes from the provider's id, not from any field of this object.
        return provider.getId();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        Class<?> cls = other != null ? other.getClass() : null;
        // Only an exact ItemKey2 can match; a subclass or null fails this class comparison.
        if (!CoroutineLauncher2.sameClass(app.ui.ItemKey2.class, cls)) return false;
        app.ui.ItemKey2 that = (app.ui.ItemKey2) other;
        if (kind != that.kind) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return kind;
    }
}
