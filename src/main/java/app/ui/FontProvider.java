/*
 * Adds both font families on top of CoinFlipConfig; FontSettings implements it.
 */
package app.ui;

// The font settings service with both font families (the default and the custom one).
public interface FontProvider extends CoinFlipConfig {
    FontTypefaces getTypefaces();
}
