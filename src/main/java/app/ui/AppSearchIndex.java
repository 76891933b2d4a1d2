package app.ui;

// The entitlement/index service as injected; callers cast it to EntitlementProvider.
public interface AppSearchIndex {
}
