package app.ui;

// The tip bundles as injected (TipBundles implements it).
public interface TipBundleHolder {
}
