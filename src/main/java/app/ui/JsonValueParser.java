/*
 * Implementations consume one value from the Lottie reader and may throw IOException on bad input.
 */
package app.ui;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

// Reads one value from Lottie's JSON reader; scale applies to sizes.
public interface JsonValueParser {
    Object parse(JsonReader reader, float scale) throws IOException;
}
