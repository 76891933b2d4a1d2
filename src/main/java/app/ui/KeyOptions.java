package app.ui;

/** Options a CacheKeyer may take into account. */
public final class KeyOptions {
}
