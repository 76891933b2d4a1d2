/*
 * Supplier that builds a new SymbolMap on every get call.
 */
package app.ui;

import java.util.function.Supplier;

public final class SymbolTable implements Supplier {
    @Override
    public final Object get() {
        return new SymbolMap();
    }
}
