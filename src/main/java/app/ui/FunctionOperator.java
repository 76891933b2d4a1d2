/*
 * Evaluates numeric, trigonometric, logical and string functions for EvalEx expressions, with the
 * function picked by an integer id fixed at construction. evaluate switches on that id and reads
 * its arguments from the value array, so each id expects its own argument count and types. Exact
 * results are built as BigDecimal with the configuration's MathContext, while logarithms,
 * trigonometry and random numbers go through double and come back via convertDoubleValue. Any id
 * that no case matches computes the cosine of an angle given in degrees.
 */
package app.ui;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.security.SecureRandom;

public final class FunctionOperator extends BaseFunction {
  public final int functionId;

  public FunctionOperator(int i) {
    super();
    this.functionId = i;
  }

  @Override
  public final EvaluationValue evaluate(Expression expressionParser, Token evaluationContext, EvaluationValue... evalResultArr) throws EvaluationException {
    BigDecimal bigDecimal;
    switch (this.functionId) {
      case 0:
        return new EvaluationValue(evalResultArr[0].getNumberValue().abs(expressionParser.getConfiguration().getMathContext()));
      case 1:
        // Rounds toward positive infinity to a whole number, so -1.5 gives -1 and 1.2 gives 2.
        return new EvaluationValue(evalResultArr[0].getNumberValue().setScale(0, RoundingMode.CEILING));
      case 2:
        // Factorial of the argument truncated to int: 4.7 gives 24, and zero or a negative value
        // skips the loop and gives 1. Each product is rounded to the MathContext.
        int intValue = evalResultArr[0].getNumberValue().intValue();
        BigDecimal bigDecimal2 = BigDecimal.ONE;
        for (int i = 1; i <= intValue; i++) {
          bigDecimal2 = bigDecimal2.multiply(new BigDecimal(i, expressionParser.getConfiguration().getMathContext()), expressionParser.getConfiguration().getMathContext());
        }
        return new EvaluationValue(bigDecimal2);
      case 3:
        // Rounds toward negative infinity, so -1.5 gives -2.
        return new EvaluationValue(evalResultArr[0].getNumberValue().setScale(0, RoundingMode.FLOOR));
      case 4:
        // Only expression-node values carry a node; any other branch value evaluates a null node.
        return expressionParser.evaluateSubtree(Boolean.TRUE.equals(evalResultArr[0].getBooleanValue())
            ? (evalResultArr[1].isExpressionNode() ? evalResultArr[1].getExpressionNode() : null)
            : (evalResultArr[2].isExpressionNode() ? evalResultArr[2].getExpressionNode() : null));
      case 5:
        return expressionParser.convertDoubleValue(Math.log10(evalResultArr[0].getNumberValue().doubleValue()));
      case 6:
        return expressionParser.convertDoubleValue(Math.log(evalResultArr[0].getNumberValue().doubleValue()));
      case 7:
        // Maximum over all arguments; the strict comparison keeps the first of equal values, and
        // case 8 finds the minimum the same way.
        BigDecimal bigDecimal3 = null;
        for (EvaluationValue evalResult : evalResultArr) {
          if (bigDecimal3 == null || evalResult.getNumberValue().compareTo(bigDecimal3) > 0) {
            bigDecimal3 = evalResult.getNumberValue();
          }
        }
        return new EvaluationValue(bigDecimal3);
      case 8:
        BigDecimal bigDecimal4 = null;
        for (EvaluationValue evalResult2 : evalResultArr) {
          if (bigDecimal4 == null || evalResult2.getNumberValue().compareTo(bigDecimal4) < 0) {
            bigDecimal4 = evalResult2.getNumberValue();
          }
        }
        return new EvaluationValue(bigDecimal4);
      case 9:
        return new EvaluationValue(Boolean.valueOf(!evalResultArr[0].getBooleanValue().booleanValue()));
      case 10:
        // Uniform random double in [0, 1) from a fresh SecureRandom.
        return expressionParser.convertDoubleValue(new SecureRandom().nextDouble());
      case 11:
        // Rounds the first argument to the number of decimal places given by the second, using the
        // configured rounding mode.
        return new EvaluationValue(evalResultArr[0].getNumberValue().setScale(evalResultArr[1].getNumberValue().intValue(), expressionParser.getConfiguration().getMathContext().getRoundingMode()));
      case 12:
        BigDecimal decimalValue = evalResultArr[0].getNumberValue();
        MathContext mathContext = expressionParser.getConfiguration().getMathContext();
        // Zero is handled apart because the Newton step divides by the current estimate, which
        // would start at 0.
        if (decimalValue.compareTo(BigDecimal.ZERO) == 0) {
          bigDecimal = BigDecimal.ZERO;
        } else {
          // Integer Newton iteration on the value scaled by 10^(2 * precision).
          BigInteger bigInteger = decimalValue.movePointRight(mathContext.getPrecision() << 1).toBigInteger();
          // The starting guess drops about half the bits. Example with precision 4 and value 2:
          // the scaled integer 200000000 has 28 bits, so the guess is 200000000 >> 14 = 12207, and
          // the steps give 14295, 14143, 14142.
          BigInteger shiftRight = bigInteger.shiftRight((bigInteger.bitLength() + 1) >> 1);
          while (true) {
            BigInteger shiftRight2 = shiftRight.add(bigInteger.divide(shiftRight)).shiftRight(1);
            Thread.yield();
            BigInteger abs = shiftRight2.subtract(shiftRight).abs();
            // Stops once two estimates differ by 0 or 1; in the example 14142 gets scale 4, giving
            // 1.4142.
            if (abs.compareTo(BigInteger.ZERO) != 0 && abs.compareTo(BigInteger.ONE) != 0) {
                shiftRight = shiftRight2;
            } else {
                return new EvaluationValue(new BigDecimal(shiftRight2, mathContext.getPrecision()));
            }
          }
        }
        return new EvaluationValue(bigDecimal);
      case 13:
        // Sum of all arguments, rounded to the MathContext after each addition; with no arguments
        // the result is 0.
        BigDecimal bigDecimal5 = BigDecimal.ZERO;
        for (EvaluationValue evalResult3 : evalResultArr) {
          bigDecimal5 = bigDecimal5.add(evalResult3.getNumberValue(), expressionParser.getConfiguration().getMathContext());
        }
        return new EvaluationValue(bigDecimal5);
      case 14:
        // Case-insensitive containment: both strings are upper-cased before checking whether the
        // first contains the second.
        return new EvaluationValue(Boolean.valueOf(evalResultArr[0].getStringValue().toUpperCase().contains(evalResultArr[1].getStringValue().toUpperCase())));
      case 15:
        return new EvaluationValue(evalResultArr[0].getStringValue().toLowerCase());
      case 16:
        return new EvaluationValue(evalResultArr[0].getStringValue().toUpperCase());
      case 17:
        // Arc cosine in degrees; case 19 returns the same value in radians.
        return expressionParser.convertDoubleValue(Math.toDegrees(Math.acos(evalResultArr[0].getNumberValue().doubleValue())));
      case 18:
        double doubleValue = evalResultArr[0].getNumberValue().doubleValue();
        // Inverse hyperbolic cosine, ln(x + sqrt(x^2 - 1)), accepted only for x of at least 1.
        if (Double.compare(doubleValue, 1.0d) >= 0) {
          return expressionParser.convertDoubleValue(Math.log(Math.sqrt(Math.pow(doubleValue, 2.0d) - 1.0d) + doubleValue));
        }
        throw new EvaluationException(evaluationContext, "Value must be greater or equal to one");
      case 19:
        return expressionParser.convertDoubleValue(Math.acos(evalResultArr[0].getNumberValue().doubleValue()));
      case 20:
        // Arc cotangent as pi/2 minus atan, in degrees here and in radians in case 22.
        return expressionParser.convertDoubleValue(Math.toDegrees((1.5707963267948966d - Math.atan(evalResultArr[0].getNumberValue().doubleValue())) ));
      case 21:
        double doubleValue2 = evalResultArr[0].getNumberValue().doubleValue();
        // Inverse hyperbolic cotangent, half of ln((1 + x) / (x - 1)).
        return expressionParser.convertDoubleValue(Math.log((1.0d + doubleValue2) / (doubleValue2 - 1.0d)) * 0.5d);
      case 22:
        return expressionParser.convertDoubleValue(1.5707963267948966d - Math.atan(evalResultArr[0].getNumberValue().doubleValue()));
      case 23:
        double doubleValue3 = evalResultArr[0].getNumberValue().doubleValue();
        // Inverse hyperbolic sine, ln(x + sqrt(x^2 + 1)).
        return expressionParser.convertDoubleValue(Math.log(Math.sqrt(Math.pow(doubleValue3, 2.0d) + 1.0d) + doubleValue3));
      case 24:
        // Two-argument arc tangent with the first argument as y and the second as x, in degrees;
        // case 25 gives radians.
        return expressionParser.convertDoubleValue(Math.toDegrees(Math.atan2(evalResultArr[0].getNumberValue().doubleValue(), evalResultArr[1].getNumberValue().doubleValue())));
      case 25:
        return expressionParser.convertDoubleValue(Math.atan2(evalResultArr[0].getNumberValue().doubleValue(), evalResultArr[1].getNumberValue().doubleValue()));
      case 26:
        return expressionParser.convertDoubleValue(Math.toDegrees(Math.atan(evalResultArr[0].getNumberValue().doubleValue())));
      case 27:
        double doubleValue4 = evalResultArr[0].getNumberValue().doubleValue();
        // Inverse hyperbolic tangent, accepted only for absolute values below 1, where the log
        // argument stays positive and finite.
        if (Math.abs(doubleValue4) >= 1.0d) {
          throw new EvaluationException(evaluationContext, "Absolute value must be less than 1");
        } else {
          return expressionParser.convertDoubleValue(Math.log((doubleValue4 + 1.0d) / (1.0d - doubleValue4)) * 0.5d);
        }
      case 28:
        return expressionParser.convertDoubleValue(Math.atan(evalResultArr[0].getNumberValue().doubleValue()));
      default:
        return expressionParser.convertDoubleValue(Math.cos(Math.toRadians(evalResultArr[0].getNumberValue().doubleValue())));
    }
  }
}
