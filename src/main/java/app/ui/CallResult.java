package app.ui;

/** A fresh result object made for each call of NewInstanceCallable. */
public final class CallResult {
}
