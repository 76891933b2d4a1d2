/*
 * Lets one class stand for many EvalEx functions by borrowing the parameter rules of a real EvalEx
 * function. On first use, rules() builds the function matching the FunctionOperator's functionId
 * and caches it, and the three overridden checks forward to it. Only parameter definitions, the
 * varargs flag and pre-evaluation validation are borrowed; evaluation is left to subclasses.
 * createRules casts this to FunctionOperator, so every concrete subclass must be one.
 */
package app.ui;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.functions.FunctionIfc;
import com.ezylang.evalex.functions.FunctionParameterDefinition;
import com.ezylang.evalex.functions.basic.AbsFunction;
import com.ezylang.evalex.functions.basic.CeilingFunction;
import com.ezylang.evalex.functions.basic.FactFunction;
import com.ezylang.evalex.functions.basic.FloorFunction;
import com.ezylang.evalex.functions.basic.IfFunction;
import com.ezylang.evalex.functions.basic.Log10Function;
import com.ezylang.evalex.functions.basic.LogFunction;
import com.ezylang.evalex.functions.basic.MaxFunction;
import com.ezylang.evalex.functions.basic.MinFunction;
import com.ezylang.evalex.functions.basic.NotFunction;
import com.ezylang.evalex.functions.basic.RandomFunction;
import com.ezylang.evalex.functions.basic.RoundFunction;
import com.ezylang.evalex.functions.basic.SqrtFunction;
import com.ezylang.evalex.functions.basic.SumFunction;
import com.ezylang.evalex.functions.string.StringContains;
import com.ezylang.evalex.functions.string.StringLowerFunction;
import com.ezylang.evalex.functions.string.StringUpperFunction;
import com.ezylang.evalex.functions.trigonometric.AcosFunction;
import com.ezylang.evalex.functions.trigonometric.AcosHFunction;
import com.ezylang.evalex.functions.trigonometric.AcosRFunction;
import com.ezylang.evalex.functions.trigonometric.AcotFunction;
import com.ezylang.evalex.functions.trigonometric.AcotHFunction;
import com.ezylang.evalex.functions.trigonometric.AcotRFunction;
import com.ezylang.evalex.functions.trigonometric.AsinHFunction;
import com.ezylang.evalex.functions.trigonometric.Atan2Function;
import com.ezylang.evalex.functions.trigonometric.Atan2RFunction;
import com.ezylang.evalex.functions.trigonometric.AtanFunction;
import com.ezylang.evalex.functions.trigonometric.AtanHFunction;
import com.ezylang.evalex.functions.trigonometric.AtanRFunction;
import com.ezylang.evalex.functions.trigonometric.CosFunction;
import com.ezylang.evalex.parser.Token;

import java.util.List;

/**
 * EvalEx AbstractFunction for FunctionOperator, which holds many functions in one class: the parameter
 * rules (count, lazy, non-zero...) are those of the EvalEx function with the same functionId.
 */
public abstract class BaseFunction extends AbstractFunction {
    /**
     * Built lazily and kept for the object's lifetime. It is unsynchronized, so two threads on the
     * first call may each build an instance; either serves, as both come from the same functionId.
     */
    private FunctionIfc rules;

    private FunctionIfc rules() {
        // Any of the three overrides triggers the build on first call; later calls reuse the
        // cached instance.
        if (this.rules == null) {
            this.rules = createRules();
        }
        return this.rules;
    }

    // The EvalEx function whose parameter rules this one follows.
    FunctionIfc createRules() {
        // Package-private and non-final, so a subclass in this package can supply other rules.
        return rulesFor(((FunctionOperator) this).functionId);
    }

    /**
     * Ids 0 to 28 map one to one below, and every other id, negative or above 28, falls to
     * CosFunction. Each call makes a new instance, which is why rules() caches it. Example: 13
     * gives SumFunction's varargs rules, while 29 or -1 give CosFunction's.
     */
    static FunctionIfc rulesFor(int functionId) {
        switch (functionId) {
            case 0: return new AbsFunction();
            case 1: return new CeilingFunction();
            case 2: return new FactFunction();
            case 3: return new FloorFunction();
            case 4: return new IfFunction();
            case 5: return new Log10Function();
            case 6: return new LogFunction();
            case 7: return new MaxFunction();
            case 8: return new MinFunction();
            case 9: return new NotFunction();
            case 10: return new RandomFunction();
            case 11: return new RoundFunction();
            case 12: return new SqrtFunction();
            case 13: return new SumFunction();
            case 14: return new StringContains();
            case 15: return new StringLowerFunction();
            case 16: return new StringUpperFunction();
            case 17: return new AcosFunction();
            case 18: return new AcosHFunction();
            case 19: return new AcosRFunction();
            case 20: return new AcotFunction();
            case 21: return new AcotHFunction();
            case 22: return new AcotRFunction();
            case 23: return new AsinHFunction();
            case 24: return new Atan2Function();
            case 25: return new Atan2RFunction();
            case 26: return new AtanFunction();
            case 27: return new AtanHFunction();
            case 28: return new AtanRFunction();
            default: return new CosFunction();
        }
    }

    @Override
    public List<FunctionParameterDefinition> getFunctionParameterDefinitions() {
        // Every parameter query goes to the borrowed function, so the parser sees the rules of the
        // function chosen by functionId.
        return rules().getFunctionParameterDefinitions();
    }

    @Override
    public boolean hasVarArgs() {
        // Example: functionId 7 borrows MaxFunction, which reports varargs, so the operator
        // accepts any number of values.
        return rules().hasVarArgs();
    }

    @Override
    public void validatePreEvaluation(Token token, EvaluationValue... parameterValues) throws EvaluationException {
        // The borrowed instance validates with this call's token and values, and any
        // EvaluationException it throws propagates unchanged.
        rules().validatePreEvaluation(token, parameterValues);
    }
}
