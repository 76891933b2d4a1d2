package app.ui;

// Resolves installed packages, as injected.
public interface PackageResolver {
}
