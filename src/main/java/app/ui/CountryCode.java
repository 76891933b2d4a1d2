/*
 * Wraps a country code string as a value type. Two instances are equal and hash alike exactly when
 * their strings are, and toString prints CountryCode(value=…).
 */
package app.ui;

/** A country code (e.g. "US") boxed as the string it is serialized as (a Kotlin value class). */
public final class CountryCode {
    public final String value;

    /**
     * value must not be null, because equals and hashCode dereference it.
     */
    public CountryCode(String value) {
        this.value = value;
    }

    /**
     * Static, so a caller holding only the string gets the same text as toString.
     */
    public static String format(String value) {
        return "CountryCode(value=" + value + ")";
    }

    @Override
    public boolean equals(Object other) {
        // Matches only another CountryCode, never a bare String with the same value.
        return other instanceof CountryCode && value.equals(((CountryCode) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return format(value);
    }
}
