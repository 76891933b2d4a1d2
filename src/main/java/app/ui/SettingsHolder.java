/*
 * Settings source with a shared static instance and a companion, exposing a provider built over
 * one new Setting.
 */
package app.ui;

public final class SettingsHolder implements SettingsSource {
    public static final SettingsCompanion Companion = new SettingsCompanion();
    public static final SettingsHolder settings = new SettingsHolder();
    public final Provider provider = new InstanceProvider(new Setting());
}
