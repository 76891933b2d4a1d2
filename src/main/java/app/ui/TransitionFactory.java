/*
 * A factory interface that makes a listener from a Coil view target and an image result.
 */
package app.ui;

import coil.request.ImageResult;
import coil.target.GenericViewTarget;

/** Makes the step that puts an image result into its view target (at once or animated). */
public interface TransitionFactory {
    Listener2 create(GenericViewTarget target, ImageResult result);
}
