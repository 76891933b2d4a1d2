/*
 * Provider that fetches the held settings provider's value, then returns whether Setting's static
 * flag is enabled.
 */
package app.ui;

import java.util.List;

public final class FlagSupplier implements Provider {
    public static final FlagSupplier INSTANCE = new FlagSupplier();

    @Override
    public final Object provide() {
        List list = SettingRegistry.ENTRIES;
        ((Setting) (SettingOwner) SettingsHolder.settings.provider.provide()).getClass();
        return ((Boolean) Setting.flag.isEnabled()).booleanValue();
    }
}
