package app.ui;

// The font/typography settings service as injected.
public interface CoinFlipConfig {
}
