/*
 * Holds constant requests that are reused rather than rebuilt; the class cannot be instantiated.
 */
package app.ui;

// Shared haptic requests.
public final class FrameRequests {
    // Full-strength tick played when a flipped view turns back.
    public static final FrameRequest RESET = new FrameRequest(2, 1f);

    private FrameRequests() {
    }
}
