/*
 * Evaluates one single-argument trigonometric or angle-conversion function for an EvalEx
 * expression, chosen by the op code given to the constructor. Only args[0] is read, as a double,
 * and the result is converted back with the expression's convertDoubleValue.
 */
package app.ui;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;

public final class MathFunctionOp extends ExpressionFunction {
    /**
     * The codes are 0 cosh, 1 cos, 2 cot in degrees, 3 coth, 4 cot, 5 csc in degrees, 6 csch, 7
     * csc, 8 to degrees, 9 to radians, 10 sec in degrees, 11 sech, 12 sec, 13 sin in degrees, 14
     * sinh, 15 sin and 16 tan in degrees. 17 is tanh, and any other value is tan. Functions not
     * marked "in degrees" take radians.
     */
    public final int op;

    public MathFunctionOp(int i2) {
        super();
        this.op = i2;
    }

    @Override
    public final EvaluationValue evaluate(Expression expressionParser, Token token, EvaluationValue... args) {
        double cos;
        switch (this.op) {
            case 0:
                cos = Math.cosh(args[0].getNumberValue().doubleValue());
                break;
            case 1:
                cos = Math.cos(args[0].getNumberValue().doubleValue());
                break;
            case 2:
                // Reciprocals use double division, so a zero denominator gives Infinity rather
                // than an exception; for example, case 7 with 0 gives Infinity. Cot of 90 degrees
                // comes out tiny but nonzero, because tan of the converted angle is large but
                // finite.
                cos = 1.0d / Math.tan(Math.toRadians(args[0].getNumberValue().doubleValue()));
                break;
            case 3:
                cos = 1.0d / Math.tanh(args[0].getNumberValue().doubleValue());
                break;
            case 4:
                cos = 1.0d / Math.tan(args[0].getNumberValue().doubleValue());
                break;
            case 5:
                cos = 1.0d / Math.sin(Math.toRadians(args[0].getNumberValue().doubleValue()));
                break;
            case 6:
                cos = 1.0d / Math.sinh(args[0].getNumberValue().doubleValue());
                break;
            case 7:
                cos = 1.0d / Math.sin(args[0].getNumberValue().doubleValue());
                break;
            case 8:
                cos = Math.toDegrees(args[0].getNumberValue().doubleValue());
                break;
            case 9:
                cos = Math.toRadians(args[0].getNumberValue().doubleValue());
                break;
            case 10:
                cos = 1.0d / Math.cos(Math.toRadians(args[0].getNumberValue().doubleValue()));
                break;
            case 11:
                cos = 1.0d / Math.cosh(args[0].getNumberValue().doubleValue());
                break;
            case 12:
                cos = 1.0d / Math.cos(args[0].getNumberValue().doubleValue());
                break;
            case 13:
                // For example, an input of 30 degrees becomes about 0.5236 radians, and sin gives
                // about 0.5.
                cos = Math.sin(Math.toRadians(args[0].getNumberValue().doubleValue()));
                break;
            case 14:
                cos = Math.sinh(args[0].getNumberValue().doubleValue());
                break;
            case 15:
                cos = Math.sin(args[0].getNumberValue().doubleValue());
                break;
            case 16:
                cos = Math.tan(Math.toRadians(args[0].getNumberValue().doubleValue()));
                break;
            case 17:
                cos = Math.tanh(args[0].getNumberValue().doubleValue());
                break;
            default:
                cos = Math.tan(args[0].getNumberValue().doubleValue());
                break;
        }
        return expressionParser.convertDoubleValue(cos);
    }
}
