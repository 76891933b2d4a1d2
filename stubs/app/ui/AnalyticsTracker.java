// Stand-in for the app's analytics service (not available here); records nothing.
package app.ui;

public class AnalyticsTracker implements Analytics {
}
