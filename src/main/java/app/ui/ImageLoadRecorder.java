/*
 * Declares a single image load call that takes a request and a continuation.
 */
package app.ui;

// Owner of a suspend image load, re-entered by ContinuationState with its saved state.
public interface ImageLoadRecorder {
    Object loadImage(Object request, ResultListener2 continuation);
}
