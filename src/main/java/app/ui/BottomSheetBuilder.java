/*
 * Collects the rows of a bottom sheet into an ordered list, in call order: messages, subheaders,
 * dividers, buttons and switches. It also holds sheet-level settings such as the title and the
 * expanded, visible, cancelable and preview flags. Most rows are stamped with the list size at the
 * moment they are added, so each one records its own position. The updateItems method later swaps
 * matching toggle rows in place for refreshed copies. createIdItem draws from a separate nextId
 * counter.
 */
package app.ui;

import android.content.Context;

import dralalio.launcher.R;

import java.util.ArrayList;

public class BottomSheetBuilder {
    public final Context context;
    /**
     * Holds SheetEntry objects in the order they were added. Message and button rows store their
     * index into this list when they are created.
     */
    public final ArrayList items;
    /**
     * Counter used only by createIdItem. It is independent of the items list, so the first id is 0
     * even if rows already exist.
     */
    public int nextId;
    public CharSequence title;
    public String subtitle;
    public boolean expanded;
    public boolean visible;
    public boolean cancelable;
    public boolean hasPreview;
    public boolean previewShown;
    public final DrawerController callbacks;
    public Object extra;
    public final SheetHost host;
    public TwoArgFunction titleHolder;
    public boolean hasCustomIndicator;

    /**
     * Only expanded and visible start as true. The title, the subtitle and the remaining flags
     * keep their Java defaults (null or false) until a caller sets them.
     */
    public BottomSheetBuilder(SheetHost host, Context context, DrawerController callbacks) {
        this.host = host;
        this.context = context;
        this.callbacks = callbacks;
        this.items = new ArrayList();
        this.expanded = true;
        this.visible = true;
    }

    /**
     * The centered flag only selects which layout is used. For example, if two rows already exist,
     * the new message is created with index 2.
     */
    public final void addMessage(final CharSequence text, final boolean centered) {
        final int layout = centered ? R.layout.dialog_sheet_message_centered : R.layout.dialog_sheet_message;
        this.items.add(new SheetMessageItem(text, false, this.items.size(), layout));
    }

    public final void addSubheader(CharSequence text) {
        this.items.add(new SheetMessageItem(text, false, this.items.size(), R.layout.dialog_sheet_tile_subheader));
    }

    /**
     * A divider records no index of its own, but it still takes a slot in the list. As a result,
     * the next row's stored index counts the divider too.
     */
    public final void addDivider() {
        this.items.add(new DividerTile());
    }

    /**
     * Adds a pair of buttons, positive first and then negative. When isEnabled is true the labels
     * read "keep enabled" and "disable"; otherwise they read "enable" and "keep disabled". Both
     * actions get the same state and callbacks. The last argument is 0 for the positive button and
     * 1 for the negative one.
     */
    public final void addEnableToggle(boolean isEnabled, Provider2 callback, Action clickAction) {
        final int buttonEnableText = R.string.button_keep_enabled;
        addPositiveButton(
                getText(isEnabled ? buttonEnableText : R.string.button_enable),
                null,
                new ToggleClickAction(isEnabled, clickAction, callback, 0)
        );
        addNegativeButton(
                getText(isEnabled ? R.string.button_disable : R.string.button_keep_disabled),
                new ToggleClickAction(isEnabled, clickAction, callback, 1)
        );
    }

    public final CharSequence getText(int resId) {
        return context.getText(resId);
    }

    public final SheetIdItem createIdItem(int iconResId) {
        // The post-increment hands out the current value and then advances the counter. For
        // example, calls made with nextId at 0 produce ids 0, 1, 2 and so on.
        int idx = this.nextId++;
        return new SheetIdItem(iconResId, idx, null);
    }

    public final void addPositiveButton(CharSequence label, CharSequence subtitle, Action action) {
        // The label and the subtitle are merged into one CharSequence. The negative button has no
        // subtitle parameter, so it uses its label as given.
        CharSequence text = TextHelper.join(label, subtitle);
        this.items.add(new SheetButtonItem(text, this.items.size(), R.layout.dialog_sheet_button_positive, action));
    }

    public final void addNegativeButton(CharSequence label, Action action) {
        this.items.add(new SheetButtonItem(label, this.items.size(), R.layout.dialog_sheet_button_negative, action));
    }

    public final void addSwitch(Object key, CharSequence title, CharSequence subtitle, DialogCallback loader, DialogCallback onToggle, boolean enabled, boolean checked) {
        // 640 is the mask of parameters left at their defaults
        CoroutineLauncher.addTileItem(this, SheetType.SWITCH, key, title, subtitle, loader, onToggle, enabled, false, checked,
                null, 640);
    }

    public final void setTitle(CharSequence title) {
        // This condition is true only while no title is stored. The first call sets the title, and
        // any later call throws, even one passing the same value.
        if (this.title != null ? this.title == null : true) {
            this.title = title;
            return;
        } else {
            throw new IllegalArgumentException("Title already set".toString());
        }
    }

    /**
     * Walks the list by index so that rows can be replaced in place. Because the list size never
     * changes, the loop stays valid. Each toggle row whose key matches the callback and is not yet
     * refreshed is replaced once by its asRefreshed copy. The refreshed flag keeps a second call
     * from replacing it again.
     */
    public final void updateItems(Object callback) {
        for (int i = 0; i < this.items.size(); i++) {
            SheetEntry item = (SheetEntry) this.items.get(i);
            if (item instanceof SheetToggleItem) {
                SheetToggleItem toggle = (SheetToggleItem) item;
                if (CoroutineLauncher2.matches(toggle.key, callback) && !toggle.refreshed) {
                    this.items.set(i, toggle.asRefreshed());
                }
            }
        }
    }

    public final void addFeaturePreview(AppSettings appSettings, boolean isEnabledInitially) {
        // The flag is set before the preview is built, so it is already true if createPreview
        // fails. The cast requires appSettings to be an AppSettingsImpl; any other implementation
        // throws ClassCastException.
        this.previewShown = true;

        final PreviewHolder preview = ((AppSettingsImpl) appSettings).createPreview(isEnabledInitially, FeatureFlag.FEATURE_PREVIEW);

        addPositiveButton(
                preview.label,
                preview.description,
                new PreviewClickAction(preview, 0)
        );
    }

    public static SheetIconItem createIconItem(int flags) {
        SheetIconItem item = new SheetIconItem(flags, null);
        return item;
    }
}
