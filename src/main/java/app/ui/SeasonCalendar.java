package app.ui;

import java.util.Calendar;

public final class SeasonCalendar {
   // A season starts on August 1st; before that date the previous year's season is current.
   public static int getSeasonYear() {
      Calendar calendar = Calendar.getInstance();
      long now = System.currentTimeMillis();
      int year = calendar.get(Calendar.YEAR);
      calendar.set(Calendar.MONTH, Calendar.AUGUST);
      calendar.set(Calendar.DAY_OF_MONTH, 1);
      CalendarUtils.clearTime(calendar);
      if (now < calendar.getTimeInMillis()) {
         year = year - 1;
      }

      return year;
   }

   public static TimeRange getSeasonRange(int year) {
      Calendar calendar = Calendar.getInstance();
      calendar.set(Calendar.YEAR, year);
      // The range starts August 1st; adding one year, then -1 second, ends it at the last second of
      // July 31st.
      calendar.set(Calendar.MONTH, Calendar.AUGUST);
      calendar.set(Calendar.DAY_OF_MONTH, 1);
      CalendarUtils.clearTime(calendar);
      long start = calendar.getTimeInMillis();
      calendar.add(Calendar.YEAR, 1);
      calendar.add(Calendar.SECOND, -1);
      long end = calendar.getTimeInMillis();
      return new TimeRange(start, end);
   }
}
