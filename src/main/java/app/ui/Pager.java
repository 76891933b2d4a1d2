package app.ui;

// Pages through results, as injected into TaskRunner.
public interface Pager {
}
