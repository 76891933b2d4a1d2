package app.ui;

// Receives the Sesame integration's prompt decisions; SesameIntegration is the one registered.
public interface SesamePromptListener {
    // The account's Sesame state arrived (or changed).
    void onSesameInit(SesameInitResult result);
}
