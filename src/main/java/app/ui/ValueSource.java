package app.ui;

// What a CachedValue computes its value from (for Koin factories: the InstanceContext).
public interface ValueSource {
}
