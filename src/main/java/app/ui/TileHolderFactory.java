/*
 * Maps a RecyclerView view-type integer to a new TileHolder subclass, first inflating the matching
 * layout into the RecyclerView when the holder expects a ready View. The single method is a chain
 * of equality tests in which each value appears once, so their order does not change the result.
 * Several types share a holder class and layout and differ only in constructor flags, icon size or
 * a two-line cap on the header text. Any value not handled ends in an exception.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

public final class TileHolderFactory {
    /**
     * tileActions reaches only ItemTileHolder for type 2 and WidgetTileHolder for type 18, and
     * every other branch ignores it.
     */
    public static TileHolder createViewHolder(TileHost tileHost, RecyclerView recyclerView, int viewType, TileActions tileActions) {
        View inflate;
        TileType.Companion.getClass();
        if (viewType == 0) {
            inflate = PackageInfoHelper.inflate(recyclerView, R.layout.home_tile_default);
            return new DefaultTileHolder(tileHost, inflate, true, true);
        } else if (viewType == 1) {
            inflate = PackageInfoHelper.inflate(recyclerView, R.layout.home_tile_padding);
            // Types 1 and 23 both build the base TileHolder and differ in layout and in the
            // boolean, false here and true for 23.
            return new TileHolder(tileHost, inflate, false);
        } else if (viewType == 4) {
            inflate = PackageInfoHelper.inflate(recyclerView, R.layout.home_tile_notification_preview);
            // Types 4 and 29 share NotificationPreviewTileHolder but flip both booleans, switch
            // IconSizeType from LAUNCHER_SCREEN to POPUP and pass 16 versus 48 as the last
            // argument.
            return new NotificationPreviewTileHolder(tileHost, inflate, false, IconSizeType.LAUNCHER_SCREEN, true, 16);
        } else if (viewType == 6) {
            // Like the holders for types 3, 2, 10, 11, 26, 5, 32, 25 and 37, this one receives the
            // RecyclerView itself, so no layout is inflated in this method for it.
            return new PaddingTileHolder(tileHost, recyclerView);
        } else {
            if (viewType == 3) {
                return new DividerTileHolder(tileHost, recyclerView);
            }
            if (viewType == 2) {
                return new ItemTileHolder(tileHost, recyclerView, tileActions);
            }
            if (viewType == 8) {
                inflate = PackageInfoHelper.inflate(recyclerView, R.layout.home_tile_section_header);
                // The flag is read each time a holder is created, so a change affects only holders
                // made afterwards; type 33 reaches the same holder class without this marking.
                if (FeatureFlags.accessibilityHeadings) {
                    AccessibilityHelper.markHeading(inflate);
                }
                return new HeaderTileHolder(tileHost, inflate, false);
            }
            // Types 27 and 38 share HeadlineTileHolder over different layouts, passing false with
            // 8 here and true with 4 for type 38.
            if (viewType == 27) {
                inflate = PackageInfoHelper.inflate(recyclerView, R.layout.home_tile_headline);
                return new HeadlineTileHolder(tileHost, inflate, false, 8);
            }
            // Types 10 and 11 differ only in the boolean given to ListTileHolder, and 5 and 32
            // below follow the same pattern for ActionTileHolder.
            if (viewType == 10) {
                return new ListTileHolder(tileHost, recyclerView, false);
            }
            if (viewType == 11) {
                return new ListTileHolder(tileHost, recyclerView, true);
            }
            if (viewType == 26) {
                // The delete icon is loaded from the RecyclerView's context for each holder
                // created and handed to that holder.
                Drawable drawable = ContextUtils.getDrawable(recyclerView.getContext(), R.drawable.ic_ip_act_delete);
                return new DeleteTileHolder(tileHost, recyclerView, drawable);
            } else if (viewType == 5) {
                return new ActionTileHolder(tileHost, recyclerView, false);
            } else {
                if (viewType == 32) {
                    return new ActionTileHolder(tileHost, recyclerView, true);
                }
                if (viewType == 33) {
                    // HeaderTileHolder serves types 8, 33, 13, 14, 30 and 31 over different
                    // layouts, and only 8 and 33 pass false.
                    inflate = PackageInfoHelper.inflate(recyclerView, R.layout.dialog_sheet_header);
                    return new HeaderTileHolder(tileHost, inflate, false);
                } else if (viewType == 34) {
                    inflate = PackageInfoHelper.inflate(recyclerView, R.layout.calendar_tile_button);
                    return new DefaultTileHolder(tileHost, inflate, true, false);
                } else if (viewType == 9) {
                    inflate = PackageInfoHelper.inflate(recyclerView, R.layout.popup_tile_default);
                    // Types 9 and 19 inflate the same popup layout; 9 picks IconSizeType.POPUP
                    // through the other DefaultTileHolder constructor, while 19 passes the same
                    // two booleans as type 0.
                    return new DefaultTileHolder(tileHost, inflate, IconSizeType.POPUP, true);
                } else if (viewType == 13) {
                    inflate = PackageInfoHelper.inflate(recyclerView, R.layout.popup_tile_empty_state);
                    return new HeaderTileHolder(tileHost, inflate, true);
                } else if (viewType == 29) {
                    inflate = PackageInfoHelper.inflate(recyclerView, R.layout.popup_tile_notification_preview);
                    return new NotificationPreviewTileHolder(tileHost, inflate, true, IconSizeType.POPUP, false, 48);
                } else if (viewType == 14) {
                    inflate = PackageInfoHelper.inflate(recyclerView, R.layout.home_tile_text_only);
                    return new HeaderTileHolder(tileHost, inflate, true);
                } else if (viewType == 15) {
                    inflate = PackageInfoHelper.inflate(recyclerView, R.layout.home_tile_custom_icon);
                    return new DefaultTileHolder(tileHost, inflate, true, false);
                } else if (viewType == 16) {
                    inflate = PackageInfoHelper.inflate(recyclerView, R.layout.home_tile_widget_preview);
                    IconSizeType iconSizeType = IconSizeType.UNSCALED;
                    return new WidgetPreviewTileHolder(tileHost, inflate);
                } else if (viewType == 18) {
                    inflate = PackageInfoHelper.inflate(recyclerView, R.layout.home_tile_widget);
                    // Types 18 and 20 share the widget layout; 20 passes null for the actions,
                    // flips the boolean and uses 4 instead of 8 as the last argument.
                    return new WidgetTileHolder(tileHost, inflate, tileActions, false, 8);
                } else if (viewType == 19) {
                    inflate = PackageInfoHelper.inflate(recyclerView, R.layout.popup_tile_default);
                    return new DefaultTileHolder(tileHost, inflate, true, true);
                } else if (viewType == 20) {
                    inflate = PackageInfoHelper.inflate(recyclerView, R.layout.home_tile_widget);
                    return new WidgetTileHolder(tileHost, inflate, null, true, 4);
                } else if (viewType == 23) {
                    inflate = PackageInfoHelper.inflate(recyclerView, R.layout.popup_tile_widget_placeholder);
                    return new TileHolder(tileHost, inflate, true);
                } else if (viewType == 21) {
                    inflate = PackageInfoHelper.inflate(recyclerView, R.layout.home_tile_secondary_text);
                    // home_tile_secondary_text backs types 21, 22, 39 and 41: 21 and 39 differ
                    // only in the final boolean, while 22 and 41 use IconSizeType.SEARCH.
                    return new ContentTextHolder(tileHost, inflate, IconSizeType.LAUNCHER_SCREEN, true);
                } else if (viewType == 22) {
                    inflate = PackageInfoHelper.inflate(recyclerView, R.layout.home_tile_secondary_text);
                    return new ContentTextHolder(tileHost, inflate, IconSizeType.SEARCH, true);
                } else if (viewType == 36) {
                    inflate = PackageInfoHelper.inflate(recyclerView, R.layout.home_tile_default);
                    return new DefaultTileHolder(tileHost, inflate, IconSizeType.SEARCH, true);
                } else if (viewType == 25) {
                    return new ShortcutTileHolder(tileHost, recyclerView);
                } else {
                    if (viewType == 28) {
                        inflate = PackageInfoHelper.inflate(recyclerView, R.layout.home_tile_indented);
                        // Type 28 passes the same arguments as type 0 and differs only in its
                        // layout.
                        return new DefaultTileHolder(tileHost, inflate, true, true);
                    } else if (viewType == 30) {
                        inflate = PackageInfoHelper.inflate(recyclerView, R.layout.dialog_sheet_button_positive);
                        return new HeaderTileHolder(tileHost, inflate, true);
                    } else if (viewType == 31) {
                        inflate = PackageInfoHelper.inflate(recyclerView, R.layout.dialog_sheet_button_negative);
                        return new HeaderTileHolder(tileHost, inflate, true);
                    } else if (viewType == 35) {
                        inflate = PackageInfoHelper.inflate(recyclerView, R.layout.home_tile_loading);
                        return new LoadingTileHolder(tileHost, inflate);
                    } else if (viewType == 37) {
                        return new WidgetHolder(tileHost, recyclerView);
                    } else if (viewType == 38) {
                        inflate = PackageInfoHelper.inflate(recyclerView, R.layout.home_tile_new_year_total_usage);
                        return new HeadlineTileHolder(tileHost, inflate, true, 4);
                    } else if (viewType == 39) {
                        inflate = PackageInfoHelper.inflate(recyclerView, R.layout.home_tile_secondary_text);
                        return new ContentTextHolder(tileHost, inflate, IconSizeType.LAUNCHER_SCREEN, false);
                    } else if (viewType == 40) {
                        inflate = PackageInfoHelper.inflate(recyclerView, R.layout.home_tile_default);
                        ((TextView) inflate.findViewById(R.id.header_text_view)).setMaxLines(2);
                        return new DefaultTileHolder(tileHost, inflate, IconSizeType.SEARCH, true);
                    } else if (viewType == 41) {
                        inflate = PackageInfoHelper.inflate(recyclerView, R.layout.home_tile_secondary_text);
                        ((TextView) inflate.findViewById(R.id.header_text_view)).setMaxLines(2);
                        return new ContentTextHolder(tileHost, inflate, IconSizeType.SEARCH, true);
                    } else if (viewType == 42) {
                        inflate = PackageInfoHelper.inflate(recyclerView, R.layout.home_tile_default);
                        ((TextView) inflate.findViewById(R.id.header_text_view)).setMaxLines(2);
                        // Type 42 is the only home_tile_default variant that passes
                        // IconSizeType.LAUNCHER_SCREEN instead of the two-boolean form used by
                        // type 0.
                        return new DefaultTileHolder(tileHost, inflate, IconSizeType.LAUNCHER_SCREEN, true);
                    } else {
                        // Any other value, such as 7, 12, 17 or 24, throws SwitchCaseException
                        // wrapping it as a TileType, so the method never returns null.
                        throw new SwitchCaseException(new TileType(viewType));
                    }
                }
            }
        }
    }
}
