/*
 * Backs two unrelated callbacks that share one set of generic fields, chosen by which constructor
 * ran. Variant 1 receives a bottom sheet builder and fills it with icon pack choices. Selected
 * packs come before installed ones, followed by the edit-icons and icon-assistant rows. Variant 2
 * receives a draw target. It paints two randomly placed bitmap layers and then a tinted, masked
 * foreground drawable centred on the icon. Every later variant behaves like variant 2, since that
 * branch is the switch default.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.DialogAction;
import app.DrawTarget;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Random;

/**
 * Variant 1 fills the icon pack picker sheet, variant 2 draws a generated icon.
 */
public final class IconPackPickerLambda extends FunctionBase implements Action {

    /**
     * 1 for the picker sheet and 2 for icon drawing; each field below holds a different type
     * depending on this value.
     */
    public final int variant;
    public final Object source;
    /**
     * Variant 1 uses it as the count of missing icons; variant 2 uses it as the icon size in
     * pixels.
     */
    public final int number;
    public final Object payload;
    public final Object partner;
    public final Object extra;

    public IconPackPickerLambda(ItemHolder holder, int i, Collection collection, ScreenStackController controller, ClickHandler clickHandler) {
        super(1);
        this.variant = 1;
        this.source = holder;
        this.number = i;
        this.payload = collection;
        this.partner = controller;
        this.extra = clickHandler;
    }

    public IconPackPickerLambda(Random random, IconBitmap iconBitmap, int i, ColorResult colors, Drawable drawable) {
        super(1);
        this.variant = 2;
        this.source = random;
        this.payload = iconBitmap;
        this.number = i;
        this.partner = colors;
        this.extra = drawable;
    }

    /**
     * The radio row is checked only when the handler's current pack id equals this pack's type
     * name.
     */
    public static final void addIconPackItem(BottomSheetBuilder builder, ClickHandler clickHandler, ItemHolder holder, SubtitleHolder pack) {
        CoroutineLauncher.addRadioItem(builder, new IconPack(pack), pack.name, null, new DialogActionHolder(holder, pack, null, 0), null, CoroutineLauncher2.areEqual(clickHandler.currentPackId, pack.typeName), pack.packLabel, null, 148);
    }

    @Override
    public final Object invoke(Object obj) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.variant) {
            // Both layers draw from the one Random instance, so the order of the calls below
            // decides which random values each layer receives.
            default: {
                DrawTarget renderer = (DrawTarget) obj;
                Random random = (Random) this.source;
                IconBitmap iconBitmap = (IconBitmap) this.payload;
                Rect randomRect = IconBuilder.randomRect(random, iconBitmap.bitmap, 2);
                IconBuilder.drawLayer(renderer, random, false, new DialogAction(iconBitmap, (ColorResult) this.partner, randomRect, 3));
                Rect randomRect2 = IconBuilder.randomRect(random, iconBitmap.overlayBitmap, 2);
                IconBuilder.drawLayer(renderer, random, true, new ThemeUpdater(iconBitmap, 9, randomRect2));
                int i = this.number;
                // The foreground takes about 56% of the icon and is centred.
                int roundToInt = MathUtils.roundToInt(((float) i) * 0.55799997f);
                float f = (i - roundToInt) / 2.0f;
                Canvas canvas = renderer.canvas;
                Drawable drawable = (Drawable) this.extra;
                // The save count is taken before translating, and the finally block restores it
                // even when the mask check throws.
                int save = canvas.save();
                canvas.translate(f, f);
                try {
                    // The mask is cached on the bitmap holder and rebuilt only when the requested
                    // size differs from the cached one.
                    if (iconBitmap.size != i) {
                        iconBitmap.shape = new RoundedMask(i, 0.2f, 4);
                        iconBitmap.size = i;
                    }
                    RoundedMask mask = iconBitmap.shape;
                    // A null mask is only possible when the size already matched but no mask was
                    // ever stored. That case throws instead of drawing.
                    if (mask != null) {
                        ColorResult colors = (ColorResult) this.partner;
                        // The drawable is tinted with the first colour and rendered at the
                        // foreground size. It is then drawn through the mask using the second
                        // colour.
                        CreditsListReader.setTint(drawable, colors.color1);
                        mask.draw(CreditsListReader.renderDrawable(drawable, roundToInt, 2), renderer.canvas, 179, 0, colors.color2);
                        return unit;
                    }
                    throw new IllegalArgumentException("Required value was null.".toString());
                } finally {
                    canvas.restoreToCount(save);
                }
            }
            case 1: {
                BottomSheetBuilder builder = (BottomSheetBuilder) obj;
                builder.setTitle(builder.getText(R.string.pref_icon_pack));
                ItemHolder holder = (ItemHolder) this.source;
                // Reads the assistant preference once, when the sheet is built. The toggle row
                // shows that snapshot.
                boolean iconAssistantEnabled = new IconPackPickerState(holder.preferences).iconAssistantEnabled;
                int i3 = this.number;
                ScreenStackController controller = (ScreenStackController) this.partner;
                // With missing icons, the edit row goes first and shows a plural count subtitle.
                // With none, it appears later, after the divider, without a subtitle.
                if (i3 > 0) {
                    String quantityString = builder.context.getResources().getQuantityString(R.plurals.replace_missing_icons, i3, Integer.valueOf(i3));
                    PlainRowStyle rowStyle = PlainRowStyle.INSTANCE;
                    CoroutineLauncher.addItem(builder, rowStyle, builder.getText(R.string.edit_icons_individually), quantityString, new ProfileCheckContinuation(R.drawable.ic_ip_act_edit, holder, null), new EditIconsHandler(holder, controller, 0), false, false, 96);
                }
                // The "none" option is added with its checked flag fixed to false.
                CoroutineLauncher.addRadioItem(builder, new IconPack(null), builder.getText(R.string.icon_pack_none), null, new ProfileCheckContinuation(R.drawable.ic_block_white, holder, null), null, false, false, null, 212);
                builder.addSubheader(builder.getText(R.string.anycons));
                // The pack collection is walked twice, so it must be re-iterable. Selected packs
                // go under the first subheader, which is added even when none are selected.
                Iterable iterable = (Iterable) this.payload;
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((SubtitleHolder) next).selected) {
                        arrayList.add(next);
                    }
                }
                ClickHandler clickHandler = (ClickHandler) this.extra;
                ArrayList arrayList2 = (ArrayList) arrayList;
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    addIconPackItem(builder, clickHandler, holder, (SubtitleHolder) it2.next());
                }
                ArrayList arrayList3 = new ArrayList();
                Iterator it3 = iterable.iterator();
                while (it3.hasNext()) {
                    Object next2 = it3.next();
                    if (!((SubtitleHolder) next2).selected) {
                        arrayList3.add(next2);
                    }
                }
                // The installed-packs subheader is skipped entirely when every pack is already
                // selected.
                if (!arrayList3.isEmpty()) {
                    builder.addSubheader(builder.getText(R.string.installed_icon_packs));
                    ArrayList arrayList4 = (ArrayList) arrayList3;
                    Iterator it4 = arrayList4.iterator();
                    while (it4.hasNext()) {
                        addIconPackItem(builder, clickHandler, holder, (SubtitleHolder) it4.next());
                    }
                }
                builder.addDivider();
                if (i3 <= 0) {
                    CoroutineLauncher.addItem(builder, PlainRowStyle.INSTANCE, builder.getText(R.string.edit_icons_individually), null, new ProfileCheckContinuation(R.drawable.ic_ip_act_edit, holder, null), new EditIconsHandler(holder, controller, 1), false, false, 100);
                }
                CoroutineLauncher.addMessageItem(builder, ToggleRowStyle.INSTANCE, builder.getText(R.string.icon_assistant), null, new ProfileCheckContinuation(R.drawable.ic_ip_act_pen_tool, holder, null), new IconAssistantAction(holder, 0, controller), iconAssistantEnabled, true, 4);
                // Installs a callback built from the same holder, controller and handler as the
                // rows, and opens the sheet expanded.
                builder.titleHolder = new SheetCallback(holder, controller, clickHandler, 2);
                builder.expanded = true;
                return unit;
            }
        }
    }
}
