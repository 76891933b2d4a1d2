/*
 * Copies a StringPair's first and second into String key and value; a non-String part throws
 * ClassCastException.
 */
package app.ui;

public final class StringPair2 {
    public final String key;
    public final String value;

    public StringPair2(StringPair stringPair) {
        this.key = (String) stringPair.first;
        this.value = (String) stringPair.second;
    }

    public final String getValue() {
        return this.value;
    }
}
