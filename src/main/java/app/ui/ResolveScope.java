package app.ui;

// The scope a CardContext value is resolved in.
public interface ResolveScope {
}
