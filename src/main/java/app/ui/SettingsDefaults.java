package app.ui;

// SettingsStore's database part: the App table's DAO (AppDao implements it).
public interface SettingsDefaults {
}
