/*
 * Supplies EvalEx parameter rules to MathFunctionOp, the class that holds many one-argument
 * functions. createRules casts this object to MathFunctionOp and passes its op code to rulesFor.
 * rulesFor maps that code to a new instance of the matching EvalEx trigonometric function. The
 * parameter rules of that instance then govern the op.
 */
package app.ui;

import com.ezylang.evalex.functions.FunctionIfc;
import com.ezylang.evalex.functions.trigonometric.CosHFunction;
import com.ezylang.evalex.functions.trigonometric.CosRFunction;
import com.ezylang.evalex.functions.trigonometric.CotFunction;
import com.ezylang.evalex.functions.trigonometric.CotHFunction;
import com.ezylang.evalex.functions.trigonometric.CotRFunction;
import com.ezylang.evalex.functions.trigonometric.CscFunction;
import com.ezylang.evalex.functions.trigonometric.CscHFunction;
import com.ezylang.evalex.functions.trigonometric.CscRFunction;
import com.ezylang.evalex.functions.trigonometric.DegFunction;
import com.ezylang.evalex.functions.trigonometric.RadFunction;
import com.ezylang.evalex.functions.trigonometric.SecFunction;
import com.ezylang.evalex.functions.trigonometric.SecHFunction;
import com.ezylang.evalex.functions.trigonometric.SecRFunction;
import com.ezylang.evalex.functions.trigonometric.SinFunction;
import com.ezylang.evalex.functions.trigonometric.SinHFunction;
import com.ezylang.evalex.functions.trigonometric.SinRFunction;
import com.ezylang.evalex.functions.trigonometric.TanFunction;
import com.ezylang.evalex.functions.trigonometric.TanHFunction;
import com.ezylang.evalex.functions.trigonometric.TanRFunction;


/**
 * EvalEx function base for MathFunctionOp, which holds many one-argument functions in one class: the
 * parameter rules are those of the EvalEx function with the same op.
 */
public abstract class ExpressionFunction extends BaseFunction {
    @Override
    FunctionIfc createRules() {
        // The cast works only for MathFunctionOp; any other subclass would throw
        // ClassCastException here.
        return rulesFor(((MathFunctionOp) this).op);
    }

    /**
     * A new FunctionIfc is built on every call, so no rules object is shared between ops or calls.
     */
    static FunctionIfc rulesFor(int op) {
        // Codes 0 to 17 pick the listed functions in order: for example, op 13 returns SinFunction
        // and op 8 returns DegFunction.
        switch (op) {
            case 0: return new CosHFunction();
            case 1: return new CosRFunction();
            case 2: return new CotFunction();
            case 3: return new CotHFunction();
            case 4: return new CotRFunction();
            case 5: return new CscFunction();
            case 6: return new CscHFunction();
            case 7: return new CscRFunction();
            case 8: return new DegFunction();
            case 9: return new RadFunction();
            case 10: return new SecFunction();
            case 11: return new SecHFunction();
            case 12: return new SecRFunction();
            case 13: return new SinFunction();
            case 14: return new SinHFunction();
            case 15: return new SinRFunction();
            case 16: return new TanFunction();
            case 17: return new TanHFunction();
            // Every code not listed falls through to TanRFunction, including 18 and negative
            // codes, so no op code throws here.
            default: return new TanRFunction();
        }
    }
}
