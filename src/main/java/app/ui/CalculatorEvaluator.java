/*
 * Evaluates calculator input text with the EvalEx library and turns the result into a display
 * string. The constructor fills an operator dictionary and a function dictionary from
 * symbol-to-implementation pairs, then builds one ExpressionConfiguration that every later call
 * reuses. evaluate wraps each input in a new Expression over that shared configuration and formats
 * numbers with a fixed decimal pattern. It passes strings through, maps booleans to localized
 * strings from the Context, and answers null on errors.
 */
package app.ui;

import android.content.Context;

import dralalio.launcher.R;

import com.ezylang.evalex.BaseException;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.config.ExpressionConfiguration;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.operators.arithmetic.InfixDivisionOperator;
import com.ezylang.evalex.operators.arithmetic.InfixMinusOperator;
import com.ezylang.evalex.operators.arithmetic.InfixModuloOperator;
import com.ezylang.evalex.operators.arithmetic.InfixMultiplicationOperator;
import com.ezylang.evalex.operators.arithmetic.InfixPlusOperator;
import com.ezylang.evalex.operators.arithmetic.InfixPowerOfOperator;
import com.ezylang.evalex.operators.arithmetic.PrefixMinusOperator;
import com.ezylang.evalex.operators.arithmetic.PrefixPlusOperator;
import com.ezylang.evalex.operators.booleans.InfixAndOperator;
import com.ezylang.evalex.operators.booleans.InfixEqualsOperator;
import com.ezylang.evalex.operators.booleans.InfixGreaterEqualsOperator;
import com.ezylang.evalex.operators.booleans.InfixGreaterOperator;
import com.ezylang.evalex.operators.booleans.InfixLessEqualsOperator;
import com.ezylang.evalex.operators.booleans.InfixLessOperator;
import com.ezylang.evalex.operators.booleans.InfixNotEqualsOperator;
import com.ezylang.evalex.operators.booleans.InfixOrOperator;
import com.ezylang.evalex.operators.booleans.PrefixNotOperator;

import java.text.DecimalFormat;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

/**
 * Calculator implementation based on the EvalEx library
 */
public final class CalculatorEvaluator implements Calculator {

    /**
     * Used only to look up the localized true and false result strings in evaluate.
     */
    public final Context context;
    /**
     * Shared by every evaluate call; DecimalFormat is not synchronized, so concurrent calls on one
     * instance share its state.
     */
    public final DecimalFormat decimalFormat;
    /**
     * Despite its name this holds the configuration, not an evaluator: the dictionaries, math
     * context, constants and flags that each new Expression in evaluate is built with.
     */
    public final ExpressionConfiguration evaluator;

    public CalculatorEvaluator(Context context) {
        this.context = context;

        // The plus and minus symbols each appear twice, once with a prefix and once with an infix
        // implementation, so the same character serves as sign and as binary operator; = and ==
        // both mean equality, and != and <> both mean inequality.
        Map.Entry[] operators = {
                new AbstractMap.SimpleImmutableEntry<>("+", new PrefixPlusOperator()),
                new AbstractMap.SimpleImmutableEntry<>("-", new PrefixMinusOperator()),
                new AbstractMap.SimpleImmutableEntry<>("+", new InfixPlusOperator()),
                new AbstractMap.SimpleImmutableEntry<>("-", new InfixMinusOperator()),
                new AbstractMap.SimpleImmutableEntry<>("*", new InfixMultiplicationOperator()),
                new AbstractMap.SimpleImmutableEntry<>("/", new InfixDivisionOperator()),
                new AbstractMap.SimpleImmutableEntry<>("^", new InfixPowerOfOperator()),
                new AbstractMap.SimpleImmutableEntry<>("%", new InfixModuloOperator()),
                new AbstractMap.SimpleImmutableEntry<>("=", new InfixEqualsOperator()),
                new AbstractMap.SimpleImmutableEntry<>("==", new InfixEqualsOperator()),
                new AbstractMap.SimpleImmutableEntry<>("!=", new InfixNotEqualsOperator()),
                new AbstractMap.SimpleImmutableEntry<>("<>", new InfixNotEqualsOperator()),
                new AbstractMap.SimpleImmutableEntry<>(">", new InfixGreaterOperator()),
                new AbstractMap.SimpleImmutableEntry<>(">=", new InfixGreaterEqualsOperator()),
                new AbstractMap.SimpleImmutableEntry<>("<", new InfixLessOperator()),
                new AbstractMap.SimpleImmutableEntry<>("<=", new InfixLessEqualsOperator()),
                new AbstractMap.SimpleImmutableEntry<>("&&", new InfixAndOperator()),
                new AbstractMap.SimpleImmutableEntry<>("||", new InfixOrOperator()),
                new AbstractMap.SimpleImmutableEntry<>("!", new PrefixNotOperator())
        };
        // Operators are looked up by symbol through this dictionary; each pair is handed to a
        // DictionaryEntryAdder built with 1 here, while the function dictionary below uses 0.
        var operatorDictionary = new CaseInsensitiveMaps();
        Arrays.stream(operators).forEach(new DictionaryEntryAdder(1, operatorDictionary));

        // Names are what users type in expressions; the numbers passed to FunctionOperator and
        // MathFunctionOp do not follow the listing order (LOG has 6 and LOG10 has 5, SUM has 13
        // and SQRT 12), so edit a binding by its number, not by its position. ASIN and ASINR use
        // their own classes instead.
        Map.Entry[] functions = {
                new AbstractMap.SimpleImmutableEntry<>("ABS", new FunctionOperator(0)),
                new AbstractMap.SimpleImmutableEntry<>("CEILING", new FunctionOperator(1)),
                new AbstractMap.SimpleImmutableEntry<>("FACT", new FunctionOperator(2)),
                new AbstractMap.SimpleImmutableEntry<>("FLOOR", new FunctionOperator(3)),
                new AbstractMap.SimpleImmutableEntry<>("IF", new FunctionOperator(4)),
                new AbstractMap.SimpleImmutableEntry<>("LOG", new FunctionOperator(6)),
                new AbstractMap.SimpleImmutableEntry<>("LOG10", new FunctionOperator(5)),
                new AbstractMap.SimpleImmutableEntry<>("MAX", new FunctionOperator(7)),
                new AbstractMap.SimpleImmutableEntry<>("MIN", new FunctionOperator(8)),
                new AbstractMap.SimpleImmutableEntry<>("NOT", new FunctionOperator(9)),
                new AbstractMap.SimpleImmutableEntry<>("RANDOM", new FunctionOperator(10)),
                new AbstractMap.SimpleImmutableEntry<>("ROUND", new FunctionOperator(11)),
                new AbstractMap.SimpleImmutableEntry<>("SUM", new FunctionOperator(13)),
                new AbstractMap.SimpleImmutableEntry<>("SQRT", new FunctionOperator(12)),
                new AbstractMap.SimpleImmutableEntry<>("ACOS", new FunctionOperator(17)),
                new AbstractMap.SimpleImmutableEntry<>("ACOSH", new FunctionOperator(18)),
                new AbstractMap.SimpleImmutableEntry<>("ACOSR", new FunctionOperator(19)),
                new AbstractMap.SimpleImmutableEntry<>("ACOT", new FunctionOperator(20)),
                new AbstractMap.SimpleImmutableEntry<>("ACOTH", new FunctionOperator(21)),
                new AbstractMap.SimpleImmutableEntry<>("ACOTR", new FunctionOperator(22)),
                new AbstractMap.SimpleImmutableEntry<>("ASIN", new AsinFunction()),
                new AbstractMap.SimpleImmutableEntry<>("ASINH", new FunctionOperator(23)),
                new AbstractMap.SimpleImmutableEntry<>("ASINR", new AsinhRFunction()),
                new AbstractMap.SimpleImmutableEntry<>("ATAN", new FunctionOperator(26)),
                new AbstractMap.SimpleImmutableEntry<>("ATAN2", new FunctionOperator(24)),
                new AbstractMap.SimpleImmutableEntry<>("ATAN2R", new FunctionOperator(25)),
                new AbstractMap.SimpleImmutableEntry<>("ATANH", new FunctionOperator(27)),
                new AbstractMap.SimpleImmutableEntry<>("ATANR", new FunctionOperator(28)),
                new AbstractMap.SimpleImmutableEntry<>("COS", new FunctionOperator(29)),
                new AbstractMap.SimpleImmutableEntry<>("COSH", new MathFunctionOp(0)),
                new AbstractMap.SimpleImmutableEntry<>("COSR", new MathFunctionOp(1)),
                new AbstractMap.SimpleImmutableEntry<>("COT", new MathFunctionOp(2)),
                new AbstractMap.SimpleImmutableEntry<>("COTH", new MathFunctionOp(3)),
                new AbstractMap.SimpleImmutableEntry<>("COTR", new MathFunctionOp(4)),
                new AbstractMap.SimpleImmutableEntry<>("CSC", new MathFunctionOp(5)),
                new AbstractMap.SimpleImmutableEntry<>("CSCH", new MathFunctionOp(6)),
                new AbstractMap.SimpleImmutableEntry<>("CSCR", new MathFunctionOp(7)),
                new AbstractMap.SimpleImmutableEntry<>("DEG", new MathFunctionOp(8)),
                new AbstractMap.SimpleImmutableEntry<>("RAD", new MathFunctionOp(9)),
                new AbstractMap.SimpleImmutableEntry<>("SIN", new MathFunctionOp(13)),
                new AbstractMap.SimpleImmutableEntry<>("SINH", new MathFunctionOp(14)),
                new AbstractMap.SimpleImmutableEntry<>("SINR", new MathFunctionOp(15)),
                new AbstractMap.SimpleImmutableEntry<>("SEC", new MathFunctionOp(10)),
                new AbstractMap.SimpleImmutableEntry<>("SECH", new MathFunctionOp(11)),
                new AbstractMap.SimpleImmutableEntry<>("SECR", new MathFunctionOp(12)),
                new AbstractMap.SimpleImmutableEntry<>("TAN", new MathFunctionOp(16)),
                new AbstractMap.SimpleImmutableEntry<>("TANH", new MathFunctionOp(17)),
                new AbstractMap.SimpleImmutableEntry<>("TANR", new MathFunctionOp(18)),
                new AbstractMap.SimpleImmutableEntry<>("STR_CONTAINS", new FunctionOperator(14)),
                new AbstractMap.SimpleImmutableEntry<>("STR_LOWER", new FunctionOperator(15)),
                new AbstractMap.SimpleImmutableEntry<>("STR_UPPER", new FunctionOperator(16))
        };
        // Filled the same way as the operators, with a DictionaryEntryAdder built with 0; SIN is
        // put again directly after the configuration is built.
        var functionDictionary = new FunctionSet();
        Arrays.stream(functions).forEach(new DictionaryEntryAdder(0, functionDictionary));

        // Arrays and structures are off; each expression gets a fresh, empty SymbolTable store and
        // the standard constants. The dictionaries are shared by reference, so a put after this
        // call still reaches the config.
        var evaluator = ExpressionConfiguration.builder()
                .operatorDictionary(operatorDictionary)
                .functionDictionary(functionDictionary)
                .mathContext(ExpressionConfiguration.DEFAULT_MATH_CONTEXT)
                .dataAccessorSupplier(new SymbolTable())
                .defaultConstants(ExpressionConfiguration.StandardConstants)
                .arraysAllowed(false).structuresAllowed(false)
                .build();

        // SIN is backed by the degree-based sine function, unlike SINR
        functionDictionary.functions.put("SIN", new MathFunctionOp(13));

        this.evaluator = evaluator;
        // At least one integer digit, up to five fraction digits, no grouping and no trailing
        // zeros: 10 gives 10, 2.5 gives 2.5, and 2 / 3 = 0.6666... gives 0.66667, rounded
        // half-even as DecimalFormat does by default.
        this.decimalFormat = new DecimalFormat("#0.#####");
    }

    /**
     * Try to evaluate the given expression, returns null if it can't be evaluated
     */
    @Override
    public final String evaluate(String expression) {

        // Holds the outcome of a single evaluation; a new Expression is created for every call, so
        // no parsed state carries over between inputs.
        EvaluationValue result;

        // EvalEx reports both parse errors and evaluation errors as BaseException subclasses, and
        // NumberFormatException is caught as well. Either way the caller gets null, while other
        // runtime exceptions still propagate.
        try {
            result = new Expression(expression, evaluator).evaluate();
        } catch (BaseException e) {
            return null;
        } catch (NumberFormatException e) {
            return null;
        }

        // Numeric results are checked first, so the type checks below are only reached for
        // non-numbers.
        if (result.isNumberValue()) {
            // getValue yields the numeric value, which DecimalFormat accepts as a Number; for
            // example, 7 / 2 evaluates to 3.5 and is shown as 3.5, and 1 / 3 is shown as 0.33333.
            return decimalFormat.format(result.getValue());
        }

        // text result
        if (result.isStringValue()) {
            // Strings come back unchanged, with no quoting or number formatting.
            return result.getStringValue();
        }

        // boolean result
        if (result.isBooleanValue()) {
            // The boxed Boolean is compared with the constants rather than unboxed, so a null
            // value cannot throw here.
            var value = result.getBooleanValue();

            if (Boolean.TRUE.equals(value)) {
                // Resource strings, so the text for true and false follows the device language.
                return this.context.getString(R.string.calculator_result_true);
            }

            if (Boolean.FALSE.equals(value)) {
                return this.context.getString(R.string.calculator_result_false);
            }

            // Reached only when the value equals neither Boolean constant, which for a Boolean
            // means it is null.
            throw new NoWhenBranchMatchedException();
        }

        // Any other result type yields null, the same signal the caller gets for an error.
        return null;
    }
}
