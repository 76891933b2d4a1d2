package app.ui;

// A shortcut adapter record, as registered with an EncoderRegistry (AppUtils.registerServices).
public interface ShortcutAdapterRecord {
}
