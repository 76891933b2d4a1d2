/*
 * Keeps the views of the at-a-glance row and sends their taps to the item that was last handed to
 * attach. The constructor looks up the clock, date, agenda container, event and chip views once,
 * and loads the status icon once. After the views have been filled, attach records the item and
 * shows or hides the agenda container, judging by the visibility of the event and chip views.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

// Holder of the at-a-glance row (AgendaItem): clock, date, the next event and two chips.
public final class AgendaViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    /**
     * This is held unresolved, so whatever it provides is made only when it is first read.
     */
    public final kotlin.Lazy typographyProvider;
    public final TextView clockView;
    public final TextView dateView;
    public final View agendaContainer;
    public final TextView eventTitleView;
    public final TextView eventTimeView;
    public final TextView infoChipView;
    public final TextView statusChipView;
    /**
     * It is loaded once per holder and reused on every bind.
     */
    public final Drawable statusIcon;
    public Object boundItem;
    public Boolean useTinyClock;
    public AgendaInfo currentAgenda;
    /**
     * This is null until attach is first called; the listeners below read it only when a tap
     * happens.
     */
    public AgendaItem item;

    public AgendaViewHolder(View itemView, kotlin.Lazy typographyProvider) {
        super(itemView);
        this.context = itemView.getContext();
        this.typographyProvider = typographyProvider;
        this.clockView = itemView.findViewById(R.id.clock);
        this.dateView = itemView.findViewById(R.id.date);
        this.agendaContainer = itemView.findViewById(R.id.agenda_container);
        this.eventTitleView = itemView.findViewById(R.id.event_title);
        this.eventTimeView = itemView.findViewById(R.id.event_time);
        this.infoChipView = itemView.findViewById(R.id.info_chip);
        this.statusChipView = itemView.findViewById(R.id.status_chip);
        this.statusIcon = ContextUtils.getDrawable(context, R.drawable.ic_ip_act_clock);
        // Taps and long presses go to the bound item.
        clockView.setOnClickListener(v -> item.handleClick(null, this, v));
        agendaContainer.setOnClickListener(v -> item.handleClick(null, this, v));
        // A long press calls the item's onClick, while a plain tap calls handleClick.
        clockView.setOnLongClickListener(v -> item.onClick(null, this, v));
        agendaContainer.setOnLongClickListener(v -> item.onClick(null, this, v));
    }

    // Takes the item now bound and shows the agenda part only when something of it is visible.
    public final void attach(AgendaItem item) {
        this.item = item;
        // This reads the views' visibility as it is when called, so the event and chip views must
        // already be set for the new item.
        boolean any = isEventShown()
                || infoChipView.getVisibility() == View.VISIBLE
                || statusChipView.getVisibility() == View.VISIBLE;
        // When the event and both chips are hidden, the container goes GONE and takes no space.
        // Its tap and long-press targets go with it.
        agendaContainer.setVisibility(any ? View.VISIBLE : View.GONE);
    }

    // True when a calendar event is shown (its title or its time).
    public final boolean isEventShown() {
        // Either of the two views being visible is enough to count.
        return eventTitleView.getVisibility() == View.VISIBLE || eventTimeView.getVisibility() == View.VISIBLE;
    }
}
