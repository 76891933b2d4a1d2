package app.ui;

import com.ezylang.evalex.EvaluationException;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.security.SecureRandom;

/**
 * Picks one built-in function by functionId; any id above 28 gives the cosine of an angle in
 * degrees.
 */
public final class FunctionOperator extends BaseFunction {
  public final int functionId;

  public FunctionOperator(int i) {
    super();
    this.functionId = i;
  }

  @Override
  public final EvalResult evaluate(ExpressionParser expressionParser, EvaluationContext evaluationContext, EvalResult... evalResultArr) throws EvaluationException {
    BigDecimal bigDecimal;
    switch (this.functionId) {
      case 0:
        return new EvalResult(evalResultArr[0].decimalValue().abs(((ExpressionConfig) expressionParser.configuration).mathContext));
      case 1:
        // Rounds toward positive infinity: 2.1 gives 3, -2.1 gives -2.
        return new EvalResult(evalResultArr[0].decimalValue().setScale(0, RoundingMode.CEILING));
      case 2:
        // Factorial of the truncated argument: 5.9 gives 120. Zero or negative gives 1.
        int intValue = evalResultArr[0].decimalValue().intValue();
        BigDecimal bigDecimal2 = BigDecimal.ONE;
        for (int i = 1; i <= intValue; i++) {
          bigDecimal2 = bigDecimal2.multiply(new BigDecimal(i, ((ExpressionConfig) expressionParser.configuration).mathContext), ((ExpressionConfig) expressionParser.configuration).mathContext);
        }
        return new EvalResult(bigDecimal2);
      case 3:
        // Rounds toward negative infinity: -2.1 gives -3.
        return new EvalResult(evalResultArr[0].decimalValue().setScale(0, RoundingMode.FLOOR));
      case 4:
        // Only values of data type 6 carry an expression node; any other branch value evaluates a null node.
        return expressionParser.evaluateAst(Boolean.TRUE.equals(evalResultArr[0].asBoolean())
            ? (evalResultArr[1].dataType == 6 ? (ExpressionNode) evalResultArr[1].value : null)
            : (evalResultArr[2].dataType == 6 ? (ExpressionNode) evalResultArr[2].value : null));
      case 5:
        // Computed in double precision, not with the mathContext.
        return expressionParser.ofDouble(Math.log10(evalResultArr[0].decimalValue().doubleValue()));
      case 6:
        return expressionParser.ofDouble(Math.log(evalResultArr[0].decimalValue().doubleValue()));
      case 7:
        // Maximum of all arguments; with no arguments the result wraps null.
        BigDecimal bigDecimal3 = null;
        for (EvalResult evalResult : evalResultArr) {
          if (bigDecimal3 == null || evalResult.decimalValue().compareTo(bigDecimal3) > 0) {
            bigDecimal3 = evalResult.decimalValue();
          }
        }
        return new EvalResult(bigDecimal3);
      case 8:
        BigDecimal bigDecimal4 = null;
        for (EvalResult evalResult2 : evalResultArr) {
          if (bigDecimal4 == null || evalResult2.decimalValue().compareTo(bigDecimal4) < 0) {
            bigDecimal4 = evalResult2.decimalValue();
          }
        }
        return new EvalResult(bigDecimal4);
      case 9:
        return new EvalResult(Boolean.valueOf(!evalResultArr[0].asBoolean().booleanValue()));
      case 10:
        // Uniform in [0, 1).
        return expressionParser.ofDouble(new SecureRandom().nextDouble());
      case 11:
        // Rounds to the given number of decimals using the configured rounding mode. For example,
        // 2.345 to 2 places under HALF_EVEN gives 2.34.
        return new EvalResult(evalResultArr[0].decimalValue().setScale(evalResultArr[1].decimalValue().intValue(), ((ExpressionConfig) expressionParser.configuration).mathContext.getRoundingMode()));
      case 12:
        BigDecimal decimalValue = evalResultArr[0].decimalValue();
        MathContext mathContext = ((ExpressionConfig) expressionParser.configuration).mathContext;
        if (decimalValue.compareTo(BigDecimal.ZERO) == 0) {
          bigDecimal = BigDecimal.ZERO;
        } else {
          // Integer Newton iteration on the value scaled by 10^(2 * precision).
          BigInteger bigInteger = decimalValue.movePointRight(mathContext.getPrecision() << 1).toBigInteger();
          // Shifting right by half the bit length gives a start near the square root.
          BigInteger shiftRight = bigInteger.shiftRight((bigInteger.bitLength() + 1) >> 1);
          while (true) {
            BigInteger shiftRight2 = shiftRight.add(bigInteger.divide(shiftRight)).shiftRight(1);
            // Yields on each step so long iterations do not monopolise the thread.
            Thread.yield();
            BigInteger abs = shiftRight2.subtract(shiftRight).abs();
            // Stops once successive guesses differ by 0 or 1. For 2 at precision 3, the loop works
            // on 2000000, ends near 1414, and scale 3 gives 1.414.
            if (abs.compareTo(BigInteger.ZERO) != 0 && abs.compareTo(BigInteger.ONE) != 0) {
                shiftRight = shiftRight2;
            } else {
                return new EvalResult(new BigDecimal(shiftRight2, mathContext.getPrecision()));
            }
          }
        }
        return new EvalResult(bigDecimal);
      case 13:
        // Sum rounded by the mathContext at each step; no arguments give 0.
        BigDecimal bigDecimal5 = BigDecimal.ZERO;
        for (EvalResult evalResult3 : evalResultArr) {
          bigDecimal5 = bigDecimal5.add(evalResult3.decimalValue(), ((ExpressionConfig) expressionParser.configuration).mathContext);
        }
        return new EvalResult(bigDecimal5);
      case 14:
        // Case-insensitive contains: the second string is searched for in the first.
        return new EvalResult(Boolean.valueOf(evalResultArr[0].asString().toUpperCase().contains(evalResultArr[1].asString().toUpperCase())));
      case 15:
        return new EvalResult(evalResultArr[0].asString().toLowerCase());
      case 16:
        return new EvalResult(evalResultArr[0].asString().toUpperCase());
      case 17:
        return expressionParser.ofDouble(Math.toDegrees(Math.acos(evalResultArr[0].decimalValue().doubleValue())));
      case 18:
        double doubleValue = evalResultArr[0].decimalValue().doubleValue();
        // acosh(x) = ln(x + sqrt(x² - 1)), defined only for x >= 1.
        if (Double.compare(doubleValue, 1.0d) >= 0) {
          return expressionParser.ofDouble(Math.log(Math.sqrt(Math.pow(doubleValue, 2.0d) - 1.0d) + doubleValue));
        }
        throw new EvaluationException(evaluationContext, "Value must be greater or equal to one");
      case 19:
        return expressionParser.ofDouble(Math.acos(evalResultArr[0].decimalValue().doubleValue()));
      case 20:
        // Arccotangent in degrees, computed as π/2 - atan(x).
        return expressionParser.ofDouble(Math.toDegrees((1.5707963267948966d - Math.atan(evalResultArr[0].decimalValue().doubleValue())) ));
      case 21:
        double doubleValue2 = evalResultArr[0].decimalValue().doubleValue();
        // acoth(x) = 0.5 * ln((1 + x) / (x - 1)). It is real only for |x| > 1.
        return expressionParser.ofDouble(Math.log((1.0d + doubleValue2) / (doubleValue2 - 1.0d)) * 0.5d);
      case 22:
        return expressionParser.ofDouble(1.5707963267948966d - Math.atan(evalResultArr[0].decimalValue().doubleValue()));
      case 23:
        double doubleValue3 = evalResultArr[0].decimalValue().doubleValue();
        // asinh(x) = ln(x + sqrt(x² + 1)).
        return expressionParser.ofDouble(Math.log(Math.sqrt(Math.pow(doubleValue3, 2.0d) + 1.0d) + doubleValue3));
      case 24:
        // The first argument is y and the second is x, as in Math.atan2.
        return expressionParser.ofDouble(Math.toDegrees(Math.atan2(evalResultArr[0].decimalValue().doubleValue(), evalResultArr[1].decimalValue().doubleValue())));
      case 25:
        return expressionParser.ofDouble(Math.atan2(evalResultArr[0].decimalValue().doubleValue(), evalResultArr[1].decimalValue().doubleValue()));
      case 26:
        return expressionParser.ofDouble(Math.toDegrees(Math.atan(evalResultArr[0].decimalValue().doubleValue())));
      case 27:
        double doubleValue4 = evalResultArr[0].decimalValue().doubleValue();
        // atanh is finite only for |x| < 1.
        if (Math.abs(doubleValue4) >= 1.0d) {
          throw new EvaluationException(evaluationContext, "Absolute value must be less than 1");
        } else {
          return expressionParser.ofDouble(Math.log((doubleValue4 + 1.0d) / (1.0d - doubleValue4)) * 0.5d);
        }
      case 28:
        return expressionParser.ofDouble(Math.atan(evalResultArr[0].decimalValue().doubleValue()));
      default:
        return expressionParser.ofDouble(Math.cos(Math.toRadians(evalResultArr[0].decimalValue().doubleValue())));
    }
  }
}
