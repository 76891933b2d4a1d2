package app.ui;

// The shortcut adapter record implementation; encoded with ShortcutAdapterEncoder.
public final class ShortcutAdapterRecordImpl implements ShortcutAdapterRecord {
}
