/*
 * A single-method contract; implementations may throw IOException while writing fields.
 */
package app.ui;

import java.io.IOException;

// Writes one value's fields into an encoder context.
public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
