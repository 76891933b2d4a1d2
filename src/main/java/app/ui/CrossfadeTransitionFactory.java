package app.ui;

import coil.decode.DataSource;
import coil.request.SuccessResult;
import coil.target.GenericViewTarget;

/**
 * A {@link TransitionFactory} that returns crossfade updaters.
 */
public final class CrossfadeTransitionFactory
        implements TransitionFactory {

    /**
     * Initializes the factory with the given crossfade duration.
     *
     * @param durationMillis duration of the crossfade, must be greater than zero
     */
    public CrossfadeTransitionFactory(int durationMillis) {
        this.durationMillis = durationMillis;
        this.fadeEnabled = false;
        if (!(durationMillis > 0)) {
            throw new IllegalArgumentException(
                    "durationMillis must be > 0.".toString());
        }
    }

    /**
     * Crossfades successful results unless they came from the memory cache; everything else updates the
     * target directly.
     */
    @Override
    public final Listener2 create(
            GenericViewTarget target,
            coil.request.ImageResult result
    ) {
        boolean isImageResult = result instanceof SuccessResult;
        return (!isImageResult || ((SuccessResult) result).getDataSource() == DataSource.MEMORY_CACHE)
                ? new TargetUpdater(target, result)
                : new CrossfadeUpdater(target, result, this.durationMillis,
                        this.fadeEnabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CrossfadeTransitionFactory) {
            var other = (CrossfadeTransitionFactory) obj;
            return this.durationMillis == other.durationMillis && this.fadeEnabled == other.fadeEnabled;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.durationMillis * 31) +
                (this.fadeEnabled ? 1231 : 1237);
    }

    public final boolean fadeEnabled;

    public final int durationMillis;
}
