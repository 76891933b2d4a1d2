/*
 * A stateless three-argument function shared through INSTANCE; the private constructor keeps it a
 * single object.
 */
package app.ui;

// The default limit function: sets no limit, answering null for any arguments.
public final class DefaultLimitFunction implements Function3 {
    public static final DefaultLimitFunction INSTANCE = new DefaultLimitFunction();

    private DefaultLimitFunction() {
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        // None of the arguments is read.
        return null;
    }
}
