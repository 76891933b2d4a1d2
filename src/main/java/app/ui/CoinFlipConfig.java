package app.ui;

// The font/typography settings service as injected.
public interface CoinFlipConfig {
    // The configured font in its four styles.
    FontSet getFonts();
}
