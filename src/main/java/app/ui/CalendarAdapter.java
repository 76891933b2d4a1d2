/*
 * Loads up to a week of events into a flat list of rows and shows each row as a plain TextView.
 * The constructor calls reload last, after every formatter and the event source are set. Loading
 * runs on one shared background thread, and the result is posted back to the main thread before it
 * replaces the rows. Row types double as RecyclerView view types, so view creation styles each row
 * by its type and binding fills in its text and colour.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.icu.text.MeasureFormat;
import android.icu.text.RelativeDateTimeFormatter;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import dralalio.launcher.R;

// The calendar dialog's list: the events from today over the next week, under a header per day.
// reload() reads them off the main thread; once released (dialog closed) results are dropped.
public final class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.RowHolder> {
    public static final int DAYS = 7;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_EVENT = 1;
    public static final int TYPE_MESSAGE = 2;
    /**
     * One thread shared by every adapter, so loads run one after another in the order submitted,
     * never in parallel.
     */
    public static final ExecutorService LOADER = Executors.newSingleThreadExecutor();

    // One row: a day header, an event (text over detail) or a message.
    public static final class Row {
        public final int type;
        public final CharSequence text;
        public final CharSequence detail;
        /**
         * A color of 0 means no colour, and the row gets no tint.
         */
        public final int color;

        public Row(int type, CharSequence text, CharSequence detail, int color) {
            this.type = type;
            this.text = text;
            this.detail = detail;
            this.color = color;
        }
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public RowHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }

    public final CalendarPanel owner;
    public final boolean showAgenda;
    public final Context context;
    public final CalendarEventsLoader eventSource;
    public final DateFormat dateFormatter;
    public final DateFormat timeFormatter;
    public final DateFormat dayFormatter;
    public final DateFormat weekdayFormatter;
    public final DateFormat monthFormatter;
    public final RelativeDateTimeFormatter relativeFormatter;
    public final MeasureFormat durationFormatter;
    public final String allDayLabel;
    public final String todayLabel;
    public final String tomorrowLabel;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public List<Row> rows = new ArrayList<>();
    public boolean released;

    public CalendarAdapter(CalendarPanel owner, boolean showAgenda, Context context, CalendarEventsLoader eventSource,
                           DateFormat dateFormatter, DateFormat timeFormatter, DateFormat dayFormatter,
                           DateFormat weekdayFormatter, DateFormat monthFormatter,
                           RelativeDateTimeFormatter relativeFormatter, MeasureFormat durationFormatter,
                           String allDayLabel, String todayLabel, String tomorrowLabel) {
        this.owner = owner;
        this.showAgenda = showAgenda;
        this.context = context;
        this.eventSource = eventSource;
        this.dateFormatter = dateFormatter;
        this.timeFormatter = timeFormatter;
        this.dayFormatter = dayFormatter;
        this.weekdayFormatter = weekdayFormatter;
        this.monthFormatter = monthFormatter;
        this.relativeFormatter = relativeFormatter;
        this.durationFormatter = durationFormatter;
        this.allDayLabel = allDayLabel;
        this.todayLabel = todayLabel;
        this.tomorrowLabel = tomorrowLabel;
        // Called last, because buildRows reads the formatters and the event source set above.
        reload();
    }

    // Reads the events again and shows them.
    public final void reload() {
        if (released) {
            return;
        }
        if (!showAgenda) {
            // Without the agenda, the message is set right away on the calling thread, with no
            // background load.
            setRows(java.util.Collections.singletonList(new Row(TYPE_MESSAGE, context.getString(R.string.calendar_agenda_unavailable), null, 0)));
            return;
        }
        LOADER.execute(() -> {
            List<Row> loaded = buildRows(System.currentTimeMillis());
            // RecyclerView changes must happen on the main thread. released is checked again here
            // because it may have been set while the load was running.
            mainHandler.post(() -> {
                if (!released) {
                    setRows(loaded);
                }
            });
        });
    }

    public final void setRows(List<Row> newRows) {
        this.rows = newRows;
        // Replaces the whole list, so every visible row is bound again.
        notifyDataSetChanged();
    }

    public final List<Row> buildRows(long now) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(now);
        CalendarUtils.clearTime(day);
        long todayStart = day.getTimeInMillis();
        Calendar end = (Calendar) day.clone();
        // Adding calendar days keeps the time at midnight across a daylight-saving change, unlike
        // adding 7 × 24 hours.
        end.add(Calendar.DAY_OF_YEAR, DAYS);
        List<CalendarEventsLoader.Event> events = eventSource.query(todayStart, end.getTimeInMillis(), now);
        ArrayList<Row> result = new ArrayList<>();
        // MIN_VALUE matches no real day, so the first event always opens a header.
        long shownDay = Long.MIN_VALUE;
        for (CalendarEventsLoader.Event event : events) {
            Calendar eventDay = Calendar.getInstance();
            // Events that began before today are filed under today. Example: an event from Sunday
            // 22:00 to Monday 02:00, loaded on Monday, falls under today's header.
            eventDay.setTimeInMillis(Math.max(event.begin, todayStart));
            CalendarUtils.clearTime(eventDay);
            // A header is added whenever an event's day differs from the previous event's, so
            // events in begin order get one header per day.
            if (eventDay.getTimeInMillis() != shownDay) {
                shownDay = eventDay.getTimeInMillis();
                result.add(new Row(TYPE_HEADER, dayTitle(eventDay, todayStart), null, 0));
            }
            result.add(new Row(TYPE_EVENT, event.title, eventDetail(event, now), event.color));
        }
        if (result.isEmpty()) {
            result.add(new Row(TYPE_MESSAGE, context.getString(R.string.calendar_no_events), null, 0));
        }
        return result;
    }

    // "Today", "Tomorrow", else the weekday with day and month.
    public final String dayTitle(Calendar day, long todayStart) {
        // Rounding absorbs daylight-saving days. Example: a 23-hour gap gives about 0.96 days,
        // which rounds to 1, tomorrow.
        long days = Math.round((day.getTimeInMillis() - todayStart) / (24 * 60 * 60 * 1000.0));
        Date date = day.getTime();
        if (days == 0) {
            return todayLabel + ", " + dateFormatter.format(date);
        }
        if (days == 1) {
            return tomorrowLabel + ", " + dateFormatter.format(date);
        }
        return weekdayFormatter.format(date) + ", " + dayFormatter.format(date) + " " + monthFormatter.format(date);
    }

    // The all-day label, or start – end with the length; "in N min" for events starting within
    // the hour.
    public final String eventDetail(CalendarEventsLoader.Event event, long now) {
        if (event.allDay) {
            return allDayLabel;
        }
        StringBuilder text = new StringBuilder();
        text.append(timeFormatter.format(new Date(event.begin))).append(" – ").append(timeFormatter.format(new Date(event.end)));
        // Integer division drops leftover seconds, and an end before the begin shows as 0 minutes.
        long minutes = Math.max(0, (event.end - event.begin) / 60000);
        // Only whole hours switch the unit: 120 minutes shows as 2 hours, while 90 stays 90
        // minutes.
        Measure length = minutes >= 60 && minutes % 60 == 0
                ? new Measure(minutes / 60, MeasureUnit.HOUR)
                : new Measure(minutes, MeasureUnit.MINUTE);
        text.append(" · ").append(durationFormatter.formatMeasures(length));
        // Division truncates toward zero, so an event starting in 30 seconds gives 0, which the
        // max below shows as 1.
        long untilStart = (event.begin - now) / 60000;
        // Only future starts get a countdown; an event 60 or more minutes away, or one already
        // running, shows none.
        if (event.begin > now && untilStart < 60) {
            text.append(" · ").append(relativeFormatter.format(Math.max(1, untilStart),
                    RelativeDateTimeFormatter.Direction.NEXT, RelativeDateTimeFormatter.RelativeUnit.MINUTES));
        }
        return text.toString();
    }

    @Override
    public int getItemViewType(int position) {
        // The row type is the view type, so onCreateViewHolder receives the same constants.
        return rows.get(position).type;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        int padding = ContextUtils.getDimensionPixelSize(context, R.dimen.material16);
        // Vertical padding is half of material16, the horizontal padding.
        view.setPadding(padding, padding / 2, padding, padding / 2);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (viewType == TYPE_HEADER) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
            // Headers are bold at 14 sp; events and messages are plain at 16 sp.
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
        return new RowHolder(view);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Row row = rows.get(position);
        // When there is detail text, the concatenation makes the text a plain String, so any spans
        // on it are dropped.
        CharSequence text = row.detail == null ? row.text : row.text + "\n" + row.detail;
        holder.textView.setText(text);
        if (row.type == TYPE_EVENT && row.color != 0) {
            // The event's calendar colour, faint, behind its row.
            holder.textView.setBackgroundColor((row.color & 0x00FFFFFF) | 0x22000000);
        } else {
            // Clearing is needed because holders are reused: without it, a message row bound to a
            // holder that last showed an event would keep that event's tint.
            holder.textView.setBackground(null);
        }
    }
}
