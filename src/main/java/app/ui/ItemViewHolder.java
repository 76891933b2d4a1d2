/*
 * Binds list rows of four kinds, fixed by the constructor in kind: a labelled button, an app
 * shortcut whose icon loads asynchronously, a status line, and an overall score. bind casts owner,
 * payload and the item back to the types that match kind. payload is a TextView for every kind
 * except 1, where it holds the Job that loads the icon. Any throwable from bind is rethrown
 * unchanged.
 */
package app.ui;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import dralalio.launcher.R;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.Job;

public final class ItemViewHolder extends BaseViewHolder {
    /**
     * 0 is button, 1 is shortcut and 2 is status; bind sends any other value to the score branch.
     */
    public final int kind;
    public final ItemHost owner;
    /**
     * For kind 1 this starts as null, and bind's null check covers the first bind.
     */
    public Object payload;
    public final View iconView;

    public ItemViewHolder(ButtonListAdapter buttonListAdapter, View view) {
        super(view);
        this.kind = 0;
        this.owner = buttonListAdapter;
        this.payload = (TextView) view.findViewById(R.id.header_text_view);
        View findViewById = (ImageView) view.findViewById(R.id.icon_image_view);
        this.iconView = findViewById;
        buttonListAdapter.bindClickListener(this, view, new ButtonClickAction(view, 0));
    }

    @Override
    public final void bind(ListItem item) {
        int i = 0;
        try {
            int i2 = this.kind;
            ItemHost host = this.owner;
            View view = this.iconView;
            switch (i2) {
                case 0:
                    ButtonItem appificationItemButton = (ButtonItem) item;
                    ((TextView) this.payload).setText(appificationItemButton.label);
                    ImageView imageView = (ImageView) view;
                    imageView.setVisibility(0);
                    imageView.setImageDrawable(appificationItemButton.icon);
                    return;
                case 1:
                    AppShortcutItem appShortcutItem = (AppShortcutItem) item;
                    // Cancels the load this recycled holder started for its previous item before
                    // the new item is bound.
                    Job job = (Job) this.payload;
                    if (job != null) {
                        job.cancel(null);
                    }
                    ((ImageView) view).setImageDrawable(appShortcutItem.icon);
                    // When the icon is not loaded yet, the current drawable stays visible while a
                    // ShortcutIconTask runs in the adapter's scope; its Job is stored in payload
                    // so the next bind can cancel it.
                    if (!appShortcutItem.iconLoaded) {
                        this.payload = CoroutineLauncher2.launch(((ShortcutListAdapter) host).scope, null, new ShortcutIconTask(appShortcutItem, this, null), 3);
                        return;
                    }
                    ImageView imageView2 = (ImageView) view;
                    // Icons that are already loaded fade in from transparent to opaque over 200
                    // ms.
                    imageView2.setAlpha(0.0f);
                    imageView2.animate().alpha(1.0f).setInterpolator(AccelerateInterpolators.STANDARD).setDuration(200);
                    return;
                case 2:
                    StatusItem statusItem = (StatusItem) item;
                    ((TextView) this.payload).setText(statusItem.text);
                    // Maps the status ordinal to an icon: 0 is the check circle, 1 is info and 2
                    // is clock; any other ordinal throws NoWhenBranchMatchedException.
                    int i3 = statusItem.status.ordinal();
                    if (i3 == 0) {
                        i = R.drawable.ic_ip_act_check_circle;
                    } else if (i3 != 1) {
                        if (i3 == 2) {
                            i = R.drawable.ic_ip_act_clock;
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        i = R.drawable.ic_ip_act_info;
                    }
                    ((ImageView) view).setImageDrawable(AppCompatResources.getDrawable(((IpInfoActivity) host).context, i));
                    return;
                default:
                    OverallScoreItem overallScoreItem = (OverallScoreItem) item;
                    TextView textView = (TextView) this.payload;
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    IpInfoActivity iPInfoActivity = (IpInfoActivity) host;
                    // i is still 0 at this point, so exactly five rating icons are added, each one
                    // a span over a single space.
                    while (i < 5) {
                        spannableStringBuilder.append(" ", new RatingIconSpan(overallScoreItem.ratingIcon, 1.8f, false), 0);
                        i++;
                    }
                    spannableStringBuilder.append('\n');
                    // The start is 6, from five spaces plus a newline. A score text such as "4.5"
                    // makes the end 10, so both spans cover only the score and its newline,
                    // leaving out the stars and the description.
                    int length = spannableStringBuilder.length();
                    spannableStringBuilder.append(overallScoreItem.scoreText);
                    spannableStringBuilder.append('\n');
                    int length2 = spannableStringBuilder.length();
                    spannableStringBuilder.setSpan(new TextAppearanceSpan(iPInfoActivity.context, R.style.Text_Attention), length, length2, 0);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(overallScoreItem.color), length, length2, 0);
                    spannableStringBuilder.append(iPInfoActivity.context.getString(R.string.overall_rating_description));
                    textView.setText(spannableStringBuilder);
                    return;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Prepares the icon view for launcher-screen placement, then wires click handling and a
     * long-click shortcut menu; payload stays null until the first load.
     */
    public ItemViewHolder(ShortcutListAdapter shortcutListAdapter, View view) {
        super(view);
        this.kind = 1;
        this.owner = shortcutListAdapter;
        this.iconView = (ImageView) view.findViewById(R.id.icon_image_view);
        IconLoader iconLoader = shortcutListAdapter.iconLoader;
        IconPlacement placement = IconPlacement.LAUNCHER_SCREEN;
        ((AppIconLoader) iconLoader).prepareView((ImageView) this.iconView, placement);
        shortcutListAdapter.bindClickListener(this, view, ShortcutClickHandler.INSTANCE);
        ShortcutMenuAction menuAction = ShortcutMenuAction.INSTANCE;
        view.setOnLongClickListener(new ShortcutLongClickListener(this, menuAction, shortcutListAdapter, 0));
    }

    /**
     * The caller picks the kind. Kind 3 uses the whole row as iconView and reads the score text
     * view; any other kind reads the header text and the icon image.
     */
    public ItemViewHolder(IpInfoActivity iPInfoActivity, View view, int i) {
        super(view);
        this.kind = i;
        if (i != 3) {
            this.owner = iPInfoActivity;
            this.payload = (TextView) view.findViewById(R.id.header_text_view);
            this.iconView = (ImageView) view.findViewById(R.id.icon_image_view);
            return;
        }
        this.owner = iPInfoActivity;
        View view2 = view;
        this.iconView = view2;
        this.payload = (TextView) view.findViewById(R.id.overall_rating_text);
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
