/*
 * Holds four optional Custom Tabs colors and writes only the non-null ones into a new Bundle under
 * the Custom Tabs extra keys. Colors left unset are simply absent from the bundle. The fields are
 * final, so every build call produces an equal bundle.
 */
package app.ui;

import android.os.Bundle;

// Puts the set Custom Tabs colours into an intent-extras bundle.
public final class ColorSchemeBuilder {
    public final Integer toolbarColor;
    public final Integer secondaryColor;
    public final Integer navigationColor;
    public final Integer navigationDividerColor;

    public ColorSchemeBuilder(Integer toolbarColor, Integer secondaryColor, Integer navigationColor, Integer navigationDividerColor) {
        this.toolbarColor = toolbarColor;
        this.secondaryColor = secondaryColor;
        this.navigationColor = navigationColor;
        this.navigationDividerColor = navigationDividerColor;
    }

    public Bundle build() {
        Bundle bundle = new Bundle();
        if (toolbarColor != null) {
            // The Integer is unboxed here; the null check above keeps this from throwing.
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
        }
        if (secondaryColor != null) {
            bundle.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", secondaryColor);
        }
        if (navigationColor != null) {
            // The keys must match exactly: the navigation bar keys carry the androidx prefix while
            // the toolbar keys keep the support prefix, and any other string loses the color.
            bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", navigationColor);
        }
        if (navigationDividerColor != null) {
            bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR", navigationDividerColor);
        }
        return bundle;
    }
}
