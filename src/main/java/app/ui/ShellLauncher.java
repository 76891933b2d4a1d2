package app.ui;

// Builds shell processes (AppUtils.execShell, createShell).
public interface ShellLauncher {
}
