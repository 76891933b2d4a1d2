/*
 * Queries UsageStatsManager over a window of days that ends now, sums foreground time per package,
 * sorts the totals in descending order and shows minutes per app through showText. The public
 * constructor fixes the window at one day, and subclasses pass their own.
 */
package app.ui;

// Shows the apps' foreground time of the last day (or, as DumpUsageLastWeekCommand, of the last week),
// longest first.
public class DumpUsageCommand extends SecretCommand {
    /**
     * Window length in days; a value of 1 also selects daily intervals and the title.
     */
    private final int days;

    public DumpUsageCommand(SecretCommandHandler handler, ResultListener2 completion) {
        this(handler, completion, 1);
    }

    protected DumpUsageCommand(SecretCommandHandler handler, ResultListener2 completion, int days) {
        super(handler, completion);
        this.days = days;
    }

    @Override
    protected Object run() {
        android.app.usage.UsageStatsManager manager = handler.context.getSystemService(android.app.usage.UsageStatsManager.class);
        long end = System.currentTimeMillis();
        // The long constant keeps days times milliseconds per day from overflowing int, which 30
        // days would.
        long start = end - days * 86400000L;
        // Without the service the list is empty, so the text falls through to the no-data message.
        java.util.List<android.app.usage.UsageStats> stats = manager != null
                ? manager.queryUsageStats(days == 1 ? android.app.usage.UsageStatsManager.INTERVAL_DAILY
                        : android.app.usage.UsageStatsManager.INTERVAL_BEST, start, end) : java.util.Collections.emptyList();
        // Summed per package, the longest foreground time first.
        java.util.Map<String, Long> totals = new java.util.HashMap<>();
        for (android.app.usage.UsageStats s : stats) {
            // Several buckets can share a package, so their times are added together.
            totals.merge(s.getPackageName(), s.getTotalTimeInForeground(), Long::sum);
        }
        java.util.List<java.util.Map.Entry<String, Long>> entries = new java.util.ArrayList<>(totals.entrySet());
        entries.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        StringBuilder text = new StringBuilder();
        for (java.util.Map.Entry<String, Long> e : entries) {
            // The list is sorted in descending order, so the first zero ends it; every later entry
            // is zero too.
            if (e.getValue() <= 0L) {
                break;
            }
            // Integer division drops the remainder: 119999 ms shows as 1 min.
            text.append(e.getKey()).append(": ").append(e.getValue() / 60000L).append(" min\n");
        }
        // An empty result usually means usage access was not granted.
        showText(days == 1 ? "Usage (last day)" : "Usage (last week)", text.length() == 0 ? "No usage data (usage access not granted?)" : text.toString().trim());
        return UnitResult.INSTANCE;
    }

    @Override
    protected SecretCommand copy(ResultListener2 completion) {
        return new DumpUsageCommand(handler, completion);
    }
}
