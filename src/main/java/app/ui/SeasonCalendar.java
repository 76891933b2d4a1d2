package app.ui;

import java.util.Calendar;

public final class SeasonCalendar {
   // A season starts on August 1st; before that date the previous year's season is current.
   public static int getSeasonYear() {
      Calendar calendar = Calendar.getInstance();
      long now = System.currentTimeMillis();
      // Field 1 is YEAR. Below, field 2 (MONTH) is set to 7, which is August since months count
      // from zero, and field 5 is DAY_OF_MONTH.
      int year = calendar.get(1);
      calendar.set(2, 7);
      calendar.set(5, 1);
      CalendarUtils.clearTime(calendar);
      if (now < calendar.getTimeInMillis()) {
         year = year - 1 + 0;
      }

      return year;
   }

   public static TimeRange getSeasonRange(int year) {
      Calendar calendar = Calendar.getInstance();
      calendar.set(1, year);
      // Field 2 (MONTH) is set to 7 and field 5 (DAY_OF_MONTH) to 1, so the range starts August 1st.
      // Adding one year, then -1 second (field 13), ends it at the last second of July 31st.
      calendar.set(2, 7);
      calendar.set(5, 1);
      CalendarUtils.clearTime(calendar);
      long start = calendar.getTimeInMillis();
      calendar.add(1, 1);
      calendar.add(13, -1);
      long end = calendar.getTimeInMillis();
      return new TimeRange(start, end);
   }
}
