/*
 * Value box for a sign-in reason code.
 */
package app;

/** Why an email sign-in was requested, boxed as the int it is serialized as (a Kotlin value class). */
public final class SignInReason {
    public final int serializedValue;

    public SignInReason(int serializedValue) {
        this.serializedValue = serializedValue;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash use only the int, so two boxes of the same code are interchangeable as
        // map keys or in sets.
        return other instanceof SignInReason && ((SignInReason) other).serializedValue == serializedValue;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(serializedValue);
    }

    @Override
    public String toString() {
        // Prints the code, for example SignInReason(serializedValue=2).
        return "SignInReason(serializedValue=" + serializedValue + ")";
    }
}
