package app.ui;

/** One entry of ProviderList. */
public final class ProviderSpec {
}
