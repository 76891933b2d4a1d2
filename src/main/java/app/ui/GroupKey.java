/*
 * Immutable two-part key with value equality; a timestamp in milliseconds is split into its day
 * and its offset within the day.
 */
package app.ui;

// Sort key of a list group: major first, then minor (for a timestamp: its day, then the time in the day).
public final class GroupKey {
    public static final long DAY_MILLIS = 86_400_000L;

    public final int major;
    public final int minor;

    public GroupKey(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    public GroupKey(long timestamp) {
        // floorDiv and floorMod keep the offset non-negative. For example, 90,000,000 gives major
        // 1 and minor 3,600,000, and -1 gives major -1 and minor 86,399,999.
        this((int) Math.floorDiv(timestamp, DAY_MILLIS), (int) Math.floorMod(timestamp, DAY_MILLIS));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GroupKey && ((GroupKey) other).major == major && ((GroupKey) other).minor == minor;
    }

    @Override
    public int hashCode() {
        // Equal keys give equal hashes, as equals requires. For example, (1, 2) hashes to 33.
        return major * 31 + minor;
    }
}
