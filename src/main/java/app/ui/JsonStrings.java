/*
 * A static pass-through to the library's printQuoted, which appends to the given builder instead
 * of returning a new string.
 */
package app.ui;

import kotlinx.serialization.json.internal.StringOpsKt;

/** JSON string escaping (kotlinx.serialization's printQuoted). */
public final class JsonStrings {
    private JsonStrings() {
    }

    /** Appends the value as a quoted, escaped JSON string. */
    public static void printQuoted(StringBuilder builder, String value) {
        StringOpsKt.printQuoted(builder, value);
    }
}
