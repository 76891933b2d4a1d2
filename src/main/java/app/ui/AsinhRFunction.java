package app.ui;

import com.ezylang.evalex.functions.FunctionParameter;

// EvalEx ASINR (arc sine in radians); the parameter is declared again since annotations are not inherited.
@FunctionParameter(name = "value")
public final class AsinhRFunction extends com.ezylang.evalex.functions.trigonometric.AsinRFunction {
}
