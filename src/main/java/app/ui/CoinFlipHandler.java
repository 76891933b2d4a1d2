/*
 * Holds the font settings and the cache invalidator it is given, and has no methods of its own.
 */
package app.ui;

// Handles the coin-flip config changes.
public final class CoinFlipHandler {
    public final CoinFlipConfig config;
    public final CacheInvalidator cacheInvalidator;

    public CoinFlipHandler(CoinFlipConfig config, CacheInvalidator cacheInvalidator) {
        this.config = config;
        this.cacheInvalidator = cacheInvalidator;
    }
}
