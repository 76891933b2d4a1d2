/*
 * Implementers expose the container through getKoin, which is typed here as LauncherFlags.
 */
package app.ui;

// Koin's KoinComponent: a class that reaches the started container.
public interface DependencyComponent {
    LauncherFlags getKoin();
}
