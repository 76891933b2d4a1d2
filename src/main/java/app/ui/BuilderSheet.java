/*
 * Builds every row in the constructor, after the superclass has set up the sheet, and starts
 * listening to layout only once the rows exist. Rows go, in builder order, into the LinearLayout
 * that createSheetView nests in the scroll view. Checkbox and switch indicators are collected in
 * boxes so that a later choice can read them. result is set only by a choice, just before the
 * sheet closes.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dralalio.launcher.R;

import java.util.ArrayList;

/**
 * The bottom sheet of what a BottomSheetBuilder collected: its title, then its items in order. A button runs its
 * action and closes the sheet; a switch or checkbox tile toggles; any other tile is the choice: its value and those
 * of the checked boxes go to the builder's selection callback and close the sheet as its result. A tile's own
 * click runs first, with the click's scope and the tile's view.
 */
public final class BuilderSheet extends DialogSheet {
    public final BottomSheetBuilder builder;
    // What the sheet hands its store when it closes (the chosen values), null when dismissed.
    public Object result;

    public BuilderSheet(SheetHost host, DialogStore store, BottomSheetBuilder builder) {
        super(host, null, store, 0);
        this.builder = builder;
        // createSheetView's scroll view holds exactly one child, the vertical LinearLayout, so
        // child 0 is the row list.
        ViewGroup list = (ViewGroup) ((ViewGroup) sheetView).getChildAt(0);
        ArrayList<CompoundButton> boxes = new ArrayList<>();
        if (builder.title != null) {
            TextView title = (TextView) inflater.inflate(R.layout.dialog_sheet_header, list, false);
            title.setText(builder.title);
            list.addView(title);
        }
        for (Object item : builder.items) {
            // Every item must be a SheetEntry to supply its layout. Items other than the three
            // kinds below are inflated and added but get no text and no click handler.
            View view = inflater.inflate(((SheetEntry) item).getLayoutId(), list, false);
            list.addView(view);
            if (item instanceof SheetMessageItem) {
                ((TextView) view).setText(((SheetMessageItem) item).text);
            } else if (item instanceof SheetButtonItem) {
                SheetButtonItem button = (SheetButtonItem) item;
                ((TextView) view).setText(button.text);
                view.setOnClickListener(v -> {
                    // The action receives the clicked view, and the sheet closes even when there
                    // is no action.
                    if (button.action != null) button.action.invoke(v);
                    requestClose();
                });
            } else if (item instanceof SheetToggleItem) {
                SheetToggleItem tile = (SheetToggleItem) item;
                ((TextView) view.findViewById(R.id.title_text_view)).setText(tile.title);
                TextView subtitle = view.findViewById(R.id.subtitle_text_view);
                subtitle.setText(tile.subtitle);
                // GONE rather than INVISIBLE, so a tile without a subtitle takes up no space for
                // it.
                subtitle.setVisibility(tile.subtitle == null ? View.GONE : View.VISIBLE);
                CompoundButton indicator = view.findViewById(R.id.selection_indicator);
                // A layout without a selection_indicator is allowed; such a tile has no box and
                // counts as a choice.
                if (indicator != null) indicator.setChecked(tile.refreshed);
                // A switch or checkbox toggles; a radio or plain tile is the choice.
                CompoundButton box = indicator instanceof RadioButton ? null : indicator;
                if (box != null) {
                    // The key is stored on the box as its tag, so the choice can collect keys
                    // straight from the checked boxes.
                    box.setTag(tile.key);
                    boxes.add(box);
                }
                view.setOnClickListener(v -> {
                    if (tile.onClick != null) {
                        // The tile's own handler runs before any toggle or choice, in a scope
                        // taken from the host activity.
                        tile.onClick.invoke(new ClickEvent(ActivityScopeProvider.scopeOf(host)::getCoroutineContext), v, null);
                    }
                    if (box != null) {
                        box.toggle();
                        return;
                    }
                    // The boxes list is read at click time, so boxes from tiles below this one
                    // count too. Example: choosing radio tile b with box x checked and box y clear
                    // gives [b, x].
                    ArrayList chosen = new ArrayList();
                    chosen.add(tile.key);
                    for (CompoundButton checked : boxes) {
                        if (checked.isChecked()) chosen.add(checked.getTag());
                    }
                    if (builder.titleHolder != null) builder.titleHolder.invoke(host, chosen);
                    result = chosen;
                    requestClose();
                });
            }
        }
        // Registered after all rows are added, so the first layout it reports already contains
        // every row.
        container.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    // A scrolling list on the bottom sheet's behaviour, in the sheet's root.
    @Override
    public ViewGroup createSheetView() {
        NestedScrollView sheet = new NestedScrollView(host);
        sheet.setBackgroundColor(ContextUtils.getThemeColor(host, android.R.attr.colorBackground, null, 6));
        LinearLayout list = new LinearLayout(host);
        list.setOrientation(LinearLayout.VERTICAL);
        sheet.addView(list);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // BottomSheetBehavior on the CoordinatorLayout params makes the scroll view drag and
        // settle as a bottom sheet. It spans the full width, and its height wraps its rows.
        params.setBehavior(new BottomSheetBehavior());
        getContainer().addView(sheet, params);
        return sheet;
    }
}
