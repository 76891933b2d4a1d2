/*
 * Mutable holder of public fields with no logic; until assigned, each field keeps its Java default
 * of false, 0 or null.
 */
package app.ui;

import android.os.Bundle;

public final class SavedState {
    public boolean isActive;
    public long startTime;
    public long endTime;
    public Bundle savedArgs;
    public Bundle extraArgs;
    public String title;
    public String subtitle;
    public String label;
    public Bundle state;
    public String hint;
    public String tag;
    public Object value;
    public String pendingKey;
    public long elapsed;
    public long sequence;
    public int page;
    public int offset;
}
