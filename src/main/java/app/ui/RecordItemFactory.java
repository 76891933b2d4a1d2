/*
 * Both overloads end in a PinnedShortcutItem on this environment; an ItemRecord is first turned
 * into a ShortcutRecord with defaults filled in.
 */
package app.ui;

// Builds the icon items of stored rows: a Shortcut table row is a pinned shortcut; an Item table row
// (a placed link or shortcut, item key type 2 as well) is shown the same way: a system shortcut
// when it names a shortcut id and no intent, else it starts its stored intent uri.
public final class RecordItemFactory implements ItemFactory {
    public final WidgetEnvironment environment;

    public RecordItemFactory(WidgetEnvironment environment) {
        this.environment = environment;
    }

    @Override
    public IconItem create(ItemRecord record) {
        // For example, shortcutId "a" with intentUri "" is a system shortcut; when both are set,
        // the intent wins and the flag is false.
        boolean systemShortcut = record.shortcutId != null && !record.shortcutId.isEmpty()
                && (record.intentUri == null || record.intentUri.isEmpty());
        // A null label becomes "", and a missing normalizedLabel is built from that label with a
        // null second part.
        String label = record.label != null ? record.label : "";
        SortableItem normalizedLabel = record.normalizedLabel != null ? record.normalizedLabel : new SortableItem(label, null);
        // The value after flags is 0 for a system shortcut and 1 otherwise; everything else is
        // copied unchanged.
        ShortcutRecord shortcut = new ShortcutRecord(record.id, record.packageName, record.className, record.user,
                record.shortcutId, record.intentUri, label, normalizedLabel, record.sectionLabel, record.flags,
                systemShortcut ? 0 : 1, record.usage, record.customIconId);
        return create(shortcut);
    }

    // The icon is the shortcut's own (asked of the system), so no DrawableFactory is given.
    @Override
    public IconItem create(ShortcutRecord record) {
        return new PinnedShortcutItem(record, environment, null);
    }
}
