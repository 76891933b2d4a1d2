/*
 * Feeds a RecyclerView of years for a calendar picker. The picker's settings supply the row count
 * and the starting year, and each row position is offset into a year. The row's accessibility text
 * and style then depend on whether that year equals the current year from CalendarUtils.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import java.util.Locale;

public final class YearAdapter extends ItemAdapter {
    public final CalendarPicker picker;

    public YearAdapter(CalendarPicker picker) {
        this.picker = picker;
    }

    @Override
    public final int getItemCount() {
        return picker.settings.yearCount;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        return new YearViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(
                R.layout.mtrl_calendar_year, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String format;
        YearViewHolder holder0=(YearViewHolder)holder;
        CalendarPicker picker=this.picker;
        // Rows start at the base year held in settings.kind.secondary. For example, with a base of
        // 2000, position 7 shows 2007.
        int year=position+picker.settings.kind.secondary;
        // Formatting with the default locale renders the digits in the user's numeral system
        // rather than always in ASCII.
        String yearString=String.format(Locale.getDefault(), "%d", year);
        TextView textView = holder0.yearText;
        textView.setText(yearString);
        Context context = textView.getContext();
        // The same test appears again below, so the current year gets both its own description and
        // its own style.
        if(CalendarUtils.getYears().get(1)==year){
            // String.format inserts the year into the localized description template.
            format = String.format(context.getString(R.string.mtrl_picker_navigate_to_current_year_description), year);
        } else {
            format = String.format(context.getString(R.string.mtrl_picker_navigate_to_year_description), year);
        }
        textView.setContentDescription(format);
        YearStyles styles=picker.styles;
        Object style;
        if(CalendarUtils.getYears().get(1)==year){
            style=styles.currentYearStyle;
        } else {
            style=styles.yearStyle;
        }
        ((YearItemStyle) style).apply(textView);
    }
}
