package app.ui;

import com.ezylang.evalex.functions.FunctionParameter;

// EvalEx ASIN (arc sine in degrees); the parameter is declared again since annotations are not inherited.
@FunctionParameter(name = "value")
public final class AsinFunction extends com.ezylang.evalex.functions.trigonometric.AsinFunction {
}
