/*
 * Sums the foreground time of every other app over a UsageRange into a UsageSummary. The manager
 * is fetched on each call; if it or the stats list is null, the total stays 0.
 */
package app.ui;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import java.util.List;

// Reads app usage from the system's usage stats (needs the usage access permission; without it the total is 0).
public class UsageRepository {
    public final Context context;

    public UsageRepository(Context context) {
        this.context = context;
    }

    public UsageSummary loadUsage(UsageRange range) {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        long total = 0L;
        if (manager != null) {
            List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, range.start, range.end);
            if (stats != null) {
                for (UsageStats entry : stats) {
                    if (!entry.getPackageName().equals(context.getPackageName())) {
                        // Every returned entry is added, so an app listed in several daily buckets
                        // contributes the time of each.
                        total += entry.getTotalTimeInForeground();
                    }
                }
            }
        }
        return new UsageSummary(total);
    }
}
