/*
 * Turns an error name from the server into one of six fixed codes, falling back to UNKNOWN.
 */
package dralalio.launcher.backend.takeout.model;

// Why the server refused a data takeout request; ordinals 4 and 5 get their own messages in the UI.
public enum TakeoutErrorCode {
    UNKNOWN,
    INVALID_REQUEST,
    UNAUTHORIZED,
    RATE_LIMITED,
    CLOCK_NOT_IN_SYNC,
    NOTHING_TO_PROCESS;

    // An unrecognised or missing name reads as UNKNOWN.
    public static TakeoutErrorCode fromName(String name) {
        if (name != null) {
            for (TakeoutErrorCode value : values()) {
                // Case is ignored, so "rate_limited" matches RATE_LIMITED; the first match in
                // declaration order wins.
                if (value.name().equalsIgnoreCase(name)) {
                    return value;
                }
            }
        }
        return UNKNOWN;
    }
}
