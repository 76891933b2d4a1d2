package app.ui;

import com.ezylang.evalex.data.MapBasedDataAccessor;

// Variable store of one calculator expression (EvalEx MapBasedDataAccessor).
public final class SymbolMap extends MapBasedDataAccessor {
}
