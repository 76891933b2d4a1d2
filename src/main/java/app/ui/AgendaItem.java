/*
 * Represents one row of an at-a-glance list. It carries the clock and date flags, the height and
 * the placement, and binds them onto an AgendaViewHolder. bind fills the clock and date text every
 * time and restyles the clock only when the holder last showed a different item. It redraws the
 * event, info chip and status chip views only when their data changed, and caches the last
 * AgendaInfo on the holder for later comparisons. Taps are routed by view id: the clock opens an
 * alarms screen, and the agenda area either opens the calendar or runs the controller's agenda
 * action.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

import java.util.Calendar;

// At-a-glance item showing the clock, the date and the agenda, above or below the widget
public final class AgendaItem extends FixedHeightItem implements ViewTypeProvider, GlanceRowInput {

    public final ScreenNavigator navigator;
    public final boolean showClock;
    public final boolean showDate;
    public final AgendaController agendaHolder;
    public final LazyValue calendarProvider;
    public final ClockSource itemData;
    /**
     * Derived once in the constructor from showBelowWidget. It is also the padding edge reported
     * by getPaddingEdge and part of the identity check in isSameItem.
     */
    public final PaddingEdge agendaPosition;
    public final HostHolder agendaState;
    public final ScreenStackController host;
    public final Context context;

    public AgendaItem(boolean showClock, boolean showDate, boolean showBelowWidget, int heightDp,
              ScreenStackController host, Context context, HostHolder agendaState, ClockSource itemData,
              AgendaController agendaHolder, LazyValue calendarProvider, ScreenNavigator navigator) {
        super(heightDp, 2, 412316860417L);
        this.showClock = showClock;
        this.showDate = showDate;
        this.host = host;
        this.context = context;
        this.agendaState = agendaState;
        this.itemData = itemData;
        this.agendaHolder = agendaHolder;
        this.calendarProvider = calendarProvider;
        this.navigator = navigator;
        this.agendaPosition = showBelowWidget ? PaddingEdge.AT_A_GLANCE_BELOW_WIDGET : PaddingEdge.AT_A_GLANCE_ABOVE_WIDGET;
    }

    @Override
    public final boolean isSameItem(ViewState viewState) {
        // Comparing against any other item type is treated as a caller error rather than returning
        // false.
        if (!(viewState instanceof AgendaItem)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Beyond the base checks, only the clock and date flags and the placement decide identity.
        // Agenda contents are left for bind to refresh.
        if (!super.isSameItem(viewState)) {
            return false;
        }
        AgendaItem other = (AgendaItem) viewState;
        if (showClock != other.showClock) {
            return false;
        }
        if (showDate != other.showDate) {
            return false;
        }
        return this.agendaPosition == other.agendaPosition;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void handleClick(TaskTarget eventDispatcher, androidx.recyclerview.widget.RecyclerView.ViewHolder taskHandler, View view){
        String packageName;
        if (view.getId() == R.id.clock) {
            Intent action = new Intent("android.intent.action.SHOW_ALARMS");
            // resolveActivity yields null when no installed app handles SHOW_ALARMS. In that case
            // the unchanged intent is still passed on.
            ComponentName component = action.resolveActivity(this.context.getPackageManager());
            if (component != null) {
                packageName = component.getPackageName();
            }else {
                packageName = null;
            }
            if (packageName != null) {
                // The hash code is a cheap pre-check, and equals confirms the exact package name
                // before the intent is swapped.
                int hashCode = packageName.hashCode();
                // Samsung's clock app is opened through its launcher activity instead
                if (hashCode == 138102030 && packageName.equals("com.sec.android.app.clockpackage")) {
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.setClassName("com.sec.android.app.clockpackage", "com.sec.android.app.clockpackage.ClockPackage");
                    intent.addCategory("android.intent.category.LAUNCHER");
                    action = intent;
                }
            }
            // The tapped view is passed along with the intent, unlike the calendar launch below,
            // which passes null.
            ActivityScopeProvider.startActivity(this.context, action, view);
        } else if (view.getId() == R.id.agenda_container) {
            // When agendaState is true a tap opens the calendar app; otherwise the controller
            // handles the tap itself.
            if (this.agendaHolder.agendaState) {
                Intent action2 = CalendarIntents.create(CalendarApp.Companion);
                ActivityScopeProvider.startActivity(this.context, action2, null);
                return;
            }
            this.agendaHolder.onAgendaAction();
        }
    }

    @Override
    public final void bind(androidx.recyclerview.widget.RecyclerView.ViewHolder vh){
        super.bind(vh);
        AgendaViewHolder holder = (AgendaViewHolder) vh;
        // itemData must be a ClockState, since any other ClockSource makes this cast throw
        // ClassCastException.
        ClockState data = (ClockState) this.itemData;
        CharSequence charSequence = data.clockText;
        TextView textView = holder.clockView;
        textView.setText(charSequence);
        String charSequence2 = data.dateFormat;
        Calendar calendar = data.calendar;
        if (calendar == null) {
            calendar = null;
        }
        // Formats the calendar with the item's date pattern, so the date text is rebuilt on every
        // bind, like the clock text.
        CharSequence format = DateFormat.format(charSequence2 == null ? null : charSequence2, calendar);
        TextView textView2 = holder.dateView;
        textView2.setText(format);
        boolean changed = true;
        Context holderContext = holder.context;
        // Visibility, padding and typeface are set only when this holder last showed a different
        // item, so rebinding the same item skips this work.
        if (holder.boundItem != this) {
            // 0 and 8 are View.VISIBLE and View.GONE.
            textView.setVisibility(this.showClock ? 0 : 8);
            textView2.setVisibility(this.showDate ? 0 : 8);
            int maxTinyClockHeight = ContextUtils.getDimensionPixelSize(holderContext, R.dimen.favorites_top_padding_use_tiny_clock_max_height);
            // The tiny clock is chosen when the height is at most the pixel limit from
            // getDimensionPixelSize. For example, a height of 40 against a limit of 48 gives true,
            // and a height of 60 gives false.
            Boolean valueOf = this.height <= maxTinyClockHeight;
            // The clock is restyled only when this decision differs from the one the holder
            // stored, so a holder that keeps the same size keeps its padding and font.
            if (!CoroutineLauncher2.areEqual(valueOf, holder.useTinyClock)) {
                if (valueOf == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                holder.useTinyClock = valueOf;
                int horizontalPadding = ContextUtils.getDimensionPixelSize(holderContext, valueOf.booleanValue() ? R.dimen.material8 : R.dimen.smallMargin);
                textView.setPadding(horizontalPadding, textView.getPaddingTop(), horizontalPadding, textView.getPaddingBottom());
                int i = valueOf.booleanValue() ? R.dimen.primary_text_size : R.dimen.large_clock_text_size;
                // The tiny clock uses the primary text size and the font returned by select(false,
                // true). The large clock keeps the set's default font and the large size.
                FontSet typography = ((WallpaperHost) ((CoinFlipConfig) holder.typographyProvider.getValue())).getFontSet();
                FontInfo textStyle = typography.fontInfo;
                if (valueOf.booleanValue()) {
                    textStyle = typography.select(false, true);
                }
                // The dimen is multiplied by the font's own scale factor and applied in raw
                // pixels, which is unit 0.
                float textSize = ContextUtils.getFloatDimen(holderContext, i) * textStyle.scale;
                textView.setTypeface(textStyle.typeface);
                textView.setTextSize(0, textSize);
            }
            holder.attach(this);
            // Recording this item as bound lets later binds skip the styling block above.
            holder.boundItem = this;
        }
        AgendaInfo agendaInfo = this.agendaHolder.showClock;
        AgendaInfo previousInfo = holder.currentAgenda;
        AgendaEvent previousEvent = previousInfo != null ? previousInfo.event : null;
        AgendaEvent event = agendaInfo.event;
        long currentTimeMillis = System.currentTimeMillis();
        // Event views refresh when the event changed. Once the event's end time has passed they
        // also refresh on every bind, so the time text is recomputed against the current time.
        if (!CoroutineLauncher2.areEqual(previousEvent, event) || (event != null && currentTimeMillis > event.range.end)) {
            String str = event != null ? event.details.title : null;
            // An empty or missing title hides the title view instead of showing blank text; the
            // time view below follows the same rule.
            boolean hasTitle = str != null && str.length() != 0;
            TextView textView3 = holder.eventTitleView;
            textView3.setVisibility(hasTitle ? 0 : 8);
            if (hasTitle) {
                textView3.setText(str);
            }
            String timeText = event != null ? event.getTimeText(currentTimeMillis) : null;
            boolean isNotEmpty = timeText != null && timeText.length() != 0;
            TextView textView4 = holder.eventTimeView;
            textView4.setVisibility(isNotEmpty ? 0 : 8);
            if (isNotEmpty) {
                textView4.setText(timeText);
            }
        }
        // If the whole AgendaInfo equals the cached one, the chips are left as they are and no
        // broadcast is sent.
        if (CoroutineLauncher2.areEqual(holder.currentAgenda, agendaInfo)) {
            changed = false;
        } else {
            // Each chip is redrawn only when its own value differs from the cached one. A null
            // chip on both sides counts as unchanged.
            if (!CoroutineLauncher2.areEqual((holder.currentAgenda != null ? holder.currentAgenda.infoChip : null), agendaInfo.infoChip)) {
                InfoChip infoChip = agendaInfo.infoChip;
                TextView textView5 = holder.infoChipView;
                boolean infoChipShown = false;
                if (infoChip != null) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    Drawable icon = infoChip.getIcon(holderContext);
                    // The icon is shrunk to 70% and placed as a span in front of the chip text. A
                    // chip without an icon shows text only.
                    ScaledDrawable scaledIcon = icon != null ? new ScaledDrawable(icon, 0.7f) : null;
                    if (scaledIcon != null) {
                        CoroutineLauncher.appendSpan(spannableStringBuilder, new IconSpan(scaledIcon, 2.1f, false));
                    }
                    spannableStringBuilder.append(infoChip.text);
                    textView5.setText(spannableStringBuilder);
                    infoChipShown = true;
                }
                textView5.setVisibility(infoChipShown ? 0 : 8);
            }
            if (!CoroutineLauncher2.areEqual((holder.currentAgenda != null ? holder.currentAgenda.statusChip : null), agendaInfo.statusChip)) {
                StatusChip statusChip = agendaInfo.statusChip;
                TextView textView6 = holder.statusChipView;
                if (statusChip != null) {
                    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                    // The status icon comes from the holder, not the chip; showIcon only decides
                    // whether to put it in front of the text.
                    if (statusChip.showIcon) {
                        CoroutineLauncher.appendSpan(spannableStringBuilder2, new IconSpan(holder.statusIcon, 1.8f, true));
                    }
                    spannableStringBuilder2.append(statusChip.text);
                    textView6.setText(spannableStringBuilder2);
                }
                textView6.setVisibility(statusChip != null ? 0 : 8);
            }
            CoroutineLauncher2.areEqual(null, null);
            // Caching the info on the holder is what lets the next bind's comparisons skip
            // unchanged parts.
            holder.currentAgenda = agendaInfo;
        }
        if (changed) {
            // After an agenda change the holder is attached again. If either variable preference
            // is on, a broadcast carries holder.isEventShown() as a boolean under fixed action and
            // extra names.
            holder.attach(this);
            KustomIntegration kustomIntegration = (KustomIntegration) this.calendarProvider.getValue();
            boolean z = holder.isEventShown();
            KustomIntegrationImpl integration = (KustomIntegrationImpl) kustomIntegration;
            if (integration.primaryVarPref.value || integration.secondaryVarPref.value) {
                Intent intent3 = new Intent("org.kustom.action.SEND_VAR");
                intent3.putExtra("org.kustom.action.EXT_NAME", "niagara-launcher");
                intent3.putExtra("org.kustom.action.VAR_NAME", "calendar-event");
                intent3.putExtra("org.kustom.action.VAR_VALUE", z);
                integration.context.sendBroadcast(intent3);
            }
        }
    }

    @Override
    public final boolean onClick(TaskTarget screenStack, androidx.recyclerview.widget.RecyclerView.ViewHolder taskHandler, View view) {
        // Unlike handleClick, here a click on the agenda area while agendaState is true runs
        // onAgendaAction and consumes the event.
        if (view.getId() == R.id.agenda_container) {
            AgendaController controller = this.agendaHolder;
            if (controller.agendaState) {
                controller.onAgendaAction();
                return true;
            }
        }
        // Every other click, including agenda taps while agendaState is false, opens the navigator
        // for the host with false. The click always counts as handled.
        this.navigator.forHost(this.host).open(false);
        return true;
    }

    @Override
    public final PaddingEdge getPaddingEdge() {
        return this.agendaPosition;
    }

    @Override
    public final String toString() {
        return "Aaghsi()";
    }
}
