package app.ui;

// Runs the logo animation flow, as injected into StateHolder.
public interface LogoFlowController {
}
