/*
 * Registered on a DialogSheet's BottomSheetBehavior, it turns sheet states into actions on the
 * sheet and sets dimView's alpha from the slide offset.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

// Follows a DialogSheet's bottom sheet: the dim fades with the slide, a sheet swiped away closes the
// dialog, a dismissed sheet that reached hidden drops its views, and a settled sheet drops its layers.
public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final DialogSheet sheet;

    public SheetStateCallback(DialogSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        switch (newState) {
            case BottomSheetBehavior.STATE_HIDDEN:
                // dismissed tells a user's swipe apart from a hide that a dismissal started.
                if (!sheet.dismissed) {
                    // Swiped away by the user: the store closes the dialog, which dismisses it.
                    sheet.requestClose();
                } else if (!sheet.removed) {
                    // removed keeps the views from being dropped twice if HIDDEN is reported
                    // again.
                    sheet.removeViews();
                }
                break;
            case BottomSheetBehavior.STATE_EXPANDED:
            case BottomSheetBehavior.STATE_COLLAPSED:
                // A settled sheet always shows the full dim, whatever the last slide offset was.
                sheet.dimView.setAlpha(1);
                if (sheet.hardwareLayerEnabled) {
                    sheet.clearLayers();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // slideOffset runs from -1 (hidden) to 0 (collapsed) and on to 1 (expanded).
        float alpha = slideOffset >= 0 ? 1f : 1f + slideOffset;
        // Example: offset -0.25 gives alpha 0.75, and any offset from 0 upward gives 1; the clamp
        // keeps anything below -1 at 0.
        sheet.dimView.setAlpha(Math.max(0f, Math.min(1f, alpha)));
    }
}
