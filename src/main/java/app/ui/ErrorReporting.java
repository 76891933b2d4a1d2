/*
 * Two static report overloads. The reporter's declared type picks one at compile time, so an
 * ErrorPresenter typed as Object is only logged, not shown.
 */
package app.ui;

// Reports a recovered error through the reporter a screen was given (logged by ErrorReporter).
public final class ErrorReporting {
    private ErrorReporting() {
    }

    public static void report(Object reporter, Throwable error) {
        ErrorReporter.report(error);
    }

    // A presenter also shows the error to the user.
    public static void report(ErrorPresenter presenter, Throwable error) {
        ErrorReporter.report(error);
        presenter.show(error);
    }
}
