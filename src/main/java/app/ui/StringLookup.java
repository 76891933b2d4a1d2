/*
 * A single-method lookup, so a lambda can serve as an implementation.
 */
package app.ui;

// Looks up a string value by key; fallback is the caller's default.
public interface StringLookup {
    String findValue(String key, String fallback);
}
