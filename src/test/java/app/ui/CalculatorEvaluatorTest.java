/*
 * Checks the calculator's evaluate method against the result strings it should return: arithmetic
 * with precedence and parentheses, powers, named functions, a conditional, rounding of fractions,
 * and a word for a false comparison. Input that can't yield a number gives null. The evaluator is
 * built from the Robolectric application, and the container is stopped after each test so that the
 * next application can start its own.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalculatorEvaluatorTest {
    @After
    public void stopContainer() {
        LauncherTestSupport.stopContainer();
    }

    private final CalculatorEvaluator calculator = new CalculatorEvaluator(RuntimeEnvironment.getApplication());

    @Test
    public void evaluatesExpressionsWithTheMappedFunctions() {
        assertEquals("84", calculator.evaluate("12*(3+4)"));
        assertEquals("1024", calculator.evaluate("2^10"));
        assertEquals("4", calculator.evaluate("sqrt(16)"));
        assertEquals("120", calculator.evaluate("FACT(5)"));
        // SIN takes degrees, as COS and TAN do.
        assertEquals("1", calculator.evaluate("SIN(90)"));
        assertEquals("20", calculator.evaluate("IF(1>2, 10, 20)"));
        // At most five fractional digits.
        assertEquals("0.33333", calculator.evaluate("1/3"));
    }

    @Test
    public void booleansAreWordsAndBrokenInputIsNoResult() {
        assertEquals(RuntimeEnvironment.getApplication().getString(dralalio.launcher.R.string.calculator_result_false),
                calculator.evaluate("1 > 2"));
        assertNull(calculator.evaluate("12*("));
        // Division by zero is treated as broken input, so it gives null rather than any infinity
        // text.
        assertNull(calculator.evaluate("1/0"));
        assertNull(calculator.evaluate("hello"));
    }
}
