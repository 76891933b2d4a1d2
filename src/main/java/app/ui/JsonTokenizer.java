/*
 * Holds the text being decoded and a read position that error reporting can use. fail always
 * throws, building one message from the offset, the message, an optional hint and the whole input.
 */
package app.ui;

import kotlinx.serialization.json.internal.JsonDecodingException;

// Position in the JSON text being read, for error messages.
public class JsonTokenizer {
    public int position;
    public String source;

    public JsonTokenizer(String source) {
        this.source = source;
    }

    // Throws a JsonDecodingException at position (mask bit 2: the current position), with an optional hint.
    public static void fail(JsonTokenizer tokenizer, String message, int position, String hint, int mask) {
        // Example: with mask 2, a passed position of 40 and tokenizer.position 12, the reported
        // offset is 12.
        int at = (mask & 2) != 0 ? tokenizer.position : position;
        String text = hint == null || hint.length() == 0 ? message : message + "\n" + hint;
        // A negative offset drops the offset prefix entirely.
        String prefix = at >= 0 ? "Unexpected JSON token at offset " + at + ": " : "";
        throw new JsonDecodingException(prefix + text + "\nJSON input: " + (tokenizer.source == null ? "" : tokenizer.source));
    }
}
