/*
 * Builds a fixed button item for a calendar tile, taking its icon, title and layout from resources
 * as the mask directs. Sorting first uses the base comparison and then order. Diff identity rests
 * on titleRes and variant.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

public final class CalendarTileButton extends PrioritizedTask {
    public final int layoutId;
    public final CharSequence title;
    public final int variant;
    public final CharSequence subtitle;
    public final int order;
    public final int titleRes;
    public final ButtonAction handler;
    public final Drawable icon;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    // Bits in mask select defaults: 0x10 loads the title, 0x40 drops the subtitle, 0x100 uses the default layout.
    public CalendarTileButton(
            Context context, GroupKey viewType, int iconRes, int titleRes, String subtitle,
            int order, int layoutId, ButtonAction handler,
            int mask
    ) {
        super(viewType, ItemKind.BUTTON);
        CharSequence title = null;
        // The title is loaded only when bit 0x10 is set and titleRes is nonzero, so without that
        // bit it stays null even when titleRes is given.
        if (0 != (mask & 16) && titleRes != 0) {
            title = context.getText(titleRes);
        }
        String finalSubtitle = 0 != (mask & 64) ? null : subtitle;
        int finalLayoutId = 0 != (mask & 256) ? R.layout.calendar_tile_button : layoutId;
        this.title = title;
        this.titleRes = titleRes;
        this.subtitle = finalSubtitle;
        this.order = order;
        // variant is always 0 here, so areItemsTheSame in effect compares titleRes alone.
        this.variant = 0;
        this.handler = handler;
        this.icon = DrawableLoader.getDrawable(context, iconRes);
        this.layoutId = finalLayoutId;
    }

    @Override
    public int compareWith(PrioritizedTask other) {
        int superResult = super.compareWith(other);
        if (superResult != 0) {
            return superResult;
        } else if (other instanceof CalendarTileButton) {
            int otherOrder = ((CalendarTileButton) other).order;
            // Ties from the base comparison are broken by ascending order: order 2 sorts before
            // order 5 because 2 - 5 is negative.
            return order - otherOrder;
        } else {
            // A tie against a task of another class cannot be ordered, so it throws.
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @Override
    public boolean areItemsTheSame(Object other) {
        boolean result = false;
        if (other instanceof CalendarTileButton) {
            CalendarTileButton that = (CalendarTileButton) other;
            if (titleRes == that.titleRes) {
                if (variant == that.variant) {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public boolean areContentsTheSame(Object other) {
        // Two items matched by areItemsTheSame always count as having equal contents.
        return true;
    }

    @Override
    public int compareTo(Object other) {
        // An argument that is not a PrioritizedTask throws ClassCastException.
        return compareWith((PrioritizedTask) other);
    }
}
