/*
 * Provider that returns BooleanFlag's default value, after first reading the config registry and
 * the shared flag holder's provided flag.
 */
package app.ui;

import java.util.List;

public final class FlagProvider implements Provider {
    public static final FlagProvider DEFAULT_INSTANCE = new FlagProvider();

    @Override
    public final Object provide() {
        List list = ConfigRegistry.entries;
        ((BooleanFlag) ((Flag) FlagHolder.DEFAULT_INSTANCE.instance.provide())).getClass();
        return ((Boolean) BooleanFlag.DEFAULT.get()).booleanValue();
    }
}
