/*
 * Holds one CalendarEventsLoader.loadEvents call across suspension. The loader, range, calendar
 * and now fields keep values between resumptions. invokeSuspend stores the resumed result, sets
 * the top bit of label and re-enters loadEvents with this object.
 */
package app.ui;

import java.util.Calendar;

public final class CalendarEventsState extends BaseRequest {
    public CalendarEventsLoader loader;
    public long rangeStart;
    public long rangeEnd;
    public Calendar calendar;
    public long now;
    public int label;
    public Object result;
    public final CalendarEventsLoader owner;

    public CalendarEventsState(CalendarEventsLoader owner, ResultListener2 listener) {
        super(listener);
        this.owner = owner;
    }

    @Override // app.ui.BaseRequest
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadEvents(0, this);
    }
}
