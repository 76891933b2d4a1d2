package app.ui;

// The analytics service as injected (AnalyticsTracker stands in for it).
public interface Analytics {
}
