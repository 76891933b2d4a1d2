package app.ui;

// Hears prompt answers, as injected into TaskRunner.
public interface PromptListener {
}
