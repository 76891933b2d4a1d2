/*
 * Provider that asks the held settings provider for its value, then returns whether the alternate
 * setting's static flag is enabled.
 */
package app.ui;

import java.util.List;

public final class AltFlagSupplier implements Provider {
    public static final AltFlagSupplier INSTANCE = new AltFlagSupplier();

    @Override
    public final Object provide() {
        List list = SettingRegistry.ENTRIES;
        ((AltSetting) (MarkerInterface) AltHolder.settings.provider.provide()).getClass();
        return ((Boolean) AltSetting.flag.isEnabled()).booleanValue();
    }
}
