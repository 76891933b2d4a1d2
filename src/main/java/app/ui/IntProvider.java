/*
 * Provides the current value of Metrics.counter as an Integer; the long-to-int cast keeps only the
 * low 32 bits.
 */
package app.ui;

import java.util.List;

public final class IntProvider implements Provider {
    public static final IntProvider INSTANCE = new IntProvider();

    @Override
    public final Object provide() {
        List list = ConfigRegistry.entries;
        ((Metrics) FactoryHolder.INSTANCE.getInitialValue()).getClass();
        return Integer.valueOf((int) ((Long) Metrics.counter.getValue()).longValue());
    }
}
