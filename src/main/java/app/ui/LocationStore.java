package app.ui;

// The stored weather location, as other components look it up.
public interface LocationStore {
    // Forgets the stored location.
    void clear();
}
