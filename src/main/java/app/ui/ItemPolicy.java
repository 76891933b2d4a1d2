/*
 * A value type over a single section label: equality and hash depend only on that label, and both
 * accept a null label through Objects.
 */
package app.ui;

// Item settings of an app: the section (first letter) the app list files it under.
public final class ItemPolicy extends WidgetDefaults {
    public final String sectionLabel;

    public ItemPolicy(String sectionLabel) {
        this.sectionLabel = sectionLabel;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also rejects null, so equals(null) is false without a separate check.
        return other instanceof ItemPolicy && java.util.Objects.equals(sectionLabel, ((ItemPolicy) other).sectionLabel);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(sectionLabel);
    }

    @Override
    public String toString() {
        return "ItemPolicy(" + sectionLabel + ")";
    }
}
