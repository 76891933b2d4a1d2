/*
 * Carries one analytics event to the owner's recorder. The constructor captures category, name,
 * params and the realtime flag, and always sets the internal flag to true. run later passes them
 * all to the recorder together with a resolved timestamp.
 */
package app.ui;

import android.os.Bundle;

public final class AnalyticsEventTask extends AnalyticsTask {
    public final AnalyticsOwner owner;
    public final Long timestamp;
    public final String category;
    public final String name;
    public final Bundle params;
    public final boolean realtime;
    public final boolean internal;

    public AnalyticsEventTask(AnalyticsOwner owner, String str, String str2, Bundle bundle, boolean z) {
        super(owner, true);
        this.owner = owner;
        this.timestamp = null;
        this.category = str;
        this.name = str2;
        this.params = bundle;
        this.realtime = z;
        this.internal = true;
    }

    @Override
    public final void run() {
        Long l = this.timestamp;
        // The only constructor leaves timestamp null, so this always falls back to the
        // defaultTimestamp inherited from AnalyticsTask.
        long longValue = l == null ? this.defaultTimestamp : l.longValue();
        AnalyticsRecorder analyticsLogger = this.owner.analytics;
        ContextUtils.checkNotNull(analyticsLogger);
        analyticsLogger.logEvent(this.category, this.name, this.params, this.realtime, this.internal, longValue);
    }
}
