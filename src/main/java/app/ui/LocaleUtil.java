/*
 * Builds every formatter once, from the context's first locale, so a locale change needs a new
 * instance. The date and time formats follow the user's system settings, including 12- or 24-hour
 * time, while the day and month patterns come from getBestDateTimePattern, which orders the fields
 * for the locale.
 */
package app.ui;

import android.content.Context;
import android.icu.text.MeasureFormat;
import android.icu.text.RelativeDateTimeFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import dralalio.launcher.R;

// The date and time formats of the current locale, as the calendar views show them.
public final class LocaleUtil {
    public final Locale locale;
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

    public LocaleUtil(Context context) {
        // The first entry of the configuration's locale list is the user's top preference.
        this.locale = context.getResources().getConfiguration().getLocales().get(0);
        this.dateFormatter = android.text.format.DateFormat.getMediumDateFormat(context);
        this.timeFormatter = android.text.format.DateFormat.getTimeFormat(context);
        this.dayFormatter = new SimpleDateFormat(android.text.format.DateFormat.getBestDateTimePattern(locale, "d"), locale);
        // The best pattern for a weekday alone is ICU's "cccc", which java.text does not read.
        this.weekdayFormatter = new SimpleDateFormat("EEEE", locale);
        this.monthFormatter = new SimpleDateFormat(android.text.format.DateFormat.getBestDateTimePattern(locale, "MMMM"), locale);
        // ICU formatter for phrases such as "in 3 days" or "yesterday".
        this.relativeFormatter = RelativeDateTimeFormatter.getInstance(locale);
        // SHORT width gives abbreviated units, such as "5 min" rather than "5 minutes".
        this.durationFormatter = MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.SHORT);
        // The three labels are read once here, in the context's language.
        this.allDayLabel = context.getString(R.string.calendar_all_day);
        this.todayLabel = context.getString(R.string.calendar_today);
        this.tomorrowLabel = context.getString(R.string.calendar_tomorrow);
    }
}
