/*
 * An immutable result of comparing installed apps with stored rows: one key set per action and a
 * flag for whether loading completed. The sets are stored as given, so a caller that changes one
 * changes this object.
 */
package app.ui;

import java.util.Set;

// What a check of the installed apps against the stored App rows found: keys to upsert, remove,
// disable and hide, and whether every needed app load finished.
public final class ComponentChanges {
    public final Set<ComponentKey> upsert;
    public final Set<ComponentKey> remove;
    public final Set<ComponentKey> disable;
    public final Set<ComponentKey> hide;
    public final boolean finished;

    public ComponentChanges(Set<ComponentKey> upsert, Set<ComponentKey> remove, Set<ComponentKey> disable,
                            Set<ComponentKey> hide, boolean finished) {
        this.upsert = upsert;
        this.remove = remove;
        this.disable = disable;
        this.hide = hide;
        this.finished = finished;
    }

    public boolean isEmpty() {
        // finished plays no part here, so an unfinished check that found nothing still counts as
        // empty.
        return upsert.isEmpty() && remove.isEmpty() && disable.isEmpty() && hide.isEmpty();
    }

    @Override
    public String toString() {
        return "ComponentChanges(upsert=" + upsert + ", remove=" + remove + ", disable=" + disable + ", hide="
                + hide + ", finished=" + finished + ")";
    }
}
