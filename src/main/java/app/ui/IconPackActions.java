/*
 * One callable that does one of three jobs chosen by caseId, with payload, size and extra meaning
 * different things in each. Case 1 renders a drawable into an icon builder and masks it by a
 * source bitmap's shape. Case 0 and every other value fill a SettingsState dialog through
 * showDialog: case 0 reports how many icons were applied, and the rest build a morning mode prompt
 * for an app. Each path returns the unit result.
 */
package app.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

public final class IconPackActions extends FunctionBase implements Action {
    public final Object payload;
    public final int size;
    public final Object extra;
    public final int caseId;

    /**
     * Creates the morning mode prompt for an app.
     *
     * @param action       The text shown in the prompt title and positive button.
     * @param pack         The item handed to the prompt's action.
     * @param readingTime  The phone use in minutes, shown when positive.
     */
    public IconPackActions(String action, IconItem pack, int readingTime) {
        super(1);
        // Value 2 only needs to differ from 0 and 1: it routes invoke and showDialog to their
        // default branches, the morning mode prompt.
        this.caseId = 2;
        this.payload = action;
        this.extra = pack;
        this.size = readingTime;
    }

    /**
     * Creates an action whose behaviour is selected by {@code caseId}.
     */
    public IconPackActions(Object payload, int size, Object extra, int caseId) {
        super(1);
        this.caseId = caseId;
        this.payload = payload;
        this.size = size;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1) {
        final UnitResult snapshot = UnitResult.INSTANCE;
        switch (this.caseId) {
            case 0: {
                showDialog((SettingsState) p1);
                return snapshot;
            }
            case 1: {
                // Draws the scaled icon and masks it with the source bitmap
                IconBuilder builder = (IconBuilder) p1;
                // In this case payload must be a Drawable, wrapped with a 0.62 factor and bounded
                // to a size-by-size square.
                Drawable drawable = new ScaledDrawable((Drawable) this.payload, 0.62f);
                int size = this.size;
                drawable.setBounds(0, 0, size, size);
                builder.setImage(CreditsListReader.renderDrawable(drawable, size, 2), null, false);
                HatchingIconSource source = (HatchingIconSource) this.extra;
                Rect shapeRect = IconBuilder.createRect(source.bitmap, 2, 0, 0);
                // With DST_IN, the rendered image is kept only where the source bitmap is opaque,
                // which clips it to that shape.
                IconBuilder.drawMasked(builder, source.bitmap, shapeRect, PorterDuff.Mode.DST_IN, false, 8);
                return snapshot;
            }
            default: {
                showDialog((SettingsState) p1);
                return snapshot;
            }
        }
    }

    /**
     * Sets the header, title, message and buttons on holder; only caseId 0 has its own branch, and
     * any other value builds the morning mode prompt.
     */
    public final void showDialog(SettingsState holder) {
        switch (this.caseId) {
            case 0: {
                IconAssistant assistant = (IconAssistant) this.payload;
                holder.setHeader(true, true, new IconHeader(R.drawable.ic_ip_act_pen_tool, null));
                Context context = holder.context;
                int id = R.plurals.icon_assistant_icons_applied_title;
                // Size serves as both the plural quantity and the format argument: with size 3,
                // quantity 3 picks the form and 3 fills it.
                String title = context.getResources().getQuantityString(id, this.size, this.size);
                holder.setTitle(title);
                String text = holder.getString(R.string.icon_assistant_icons_applied_message);
                CoroutineLauncher.setMessage(holder, text, false, false, 6);
                holder.tag = "ICON_PACK";
                String posLabel = holder.getString(R.string.button_great);
                CoroutineLauncher.setPositiveButton(holder, posLabel, null, false, false, false, null, 62);
                String negLabel = holder.getString(R.string.review_changes);
                // The negative button carries a ReviewAction built from payload as an
                // IconAssistant and extra as a ScreenStackController.
                CoroutineLauncher.setNegativeButton(holder, negLabel, new ReviewAction(assistant, (ScreenStackController) this.extra, null, 5), 2);
                WeightedImageSource source = holder.options;
                source.enabled = true;
                return;
            }
            default: {
                Context context = holder.context;
                IconItem item = (IconItem) this.extra;
                // In this branch, extra must be an IconItem and payload the app label String.
                holder.setHeader(true, true, new ApplyIconAction(item, null));
                String label = (String) this.payload;
                Object l = context.getString(R.string.morning_mode_app_prompt_title, new Object[]{label});
                holder.setTitle((String) l);
                StringBuilder text = new StringBuilder();
                // The phone use line appears only for positive sizes; with size 0, the message
                // begins with the space and then the prompt text.
                if (this.size > 0) {
                    Object s = context.getString(R.string.morning_mode_phone_use, new Object[]{context.getResources().getQuantityString(R.plurals.duration_minutes_shortest, this.size, this.size)});
                    text.append((String) s);
                }
                char space = ' ';
                text.append(space);
                String str6 = context.getString(R.string.morning_mode_app_prompt_text);
                text.append(str6);
                CoroutineLauncher.setMessage(holder, text, false, false, 6);
                Object r0 = context.getString(R.string.morning_mode_app_prompt_button_positive, new Object[]{label});
                CoroutineLauncher.setPositiveButton(holder, (String) r0, null, false, false, false, null, 62);
                Object cs = holder.getString(R.string.morning_mode_app_prompt_button_negative);
                CoroutineLauncher.setNegativeButton(holder, (String) cs, null, 6);
                return;
            }
        }
    }
}
