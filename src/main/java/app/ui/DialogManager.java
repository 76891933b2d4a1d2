/*
 * Shows any dialog object, passed untyped, through one call.
 */
package app.ui;

// The dialog manager as injected into MorningModeManager and the settings (DialogManagerImpl implements it).
public interface DialogManager {
    void show(Object dialog);
}
