/*
 * Only holds the thirteen collaborators it is built with, among them a Context, an AlarmScheduler,
 * a SoundPlayer and a RecordStore. Each is a public final field assigned once in the constructor
 * and never reassigned, so code using this controller reads them straight from the fields.
 */
package app.ui;

import android.content.Context;

// Controls the location updates and the alarms they schedule.
public final class LocationController {
    public final Context context;
    public final CacheInvalidator cacheInvalidator;
    public final BitmapCache bitmapCache;
    public final ConstantsHolder constants;
    public final CreditsScreenState screenState;
    public final TimeProvider timeProvider;
    public final AlarmScheduler alarmScheduler;
    public final ClockProvider clockProvider;
    public final ShortcutSource shortcutSource;
    public final AnimationHelper animationHelper;
    public final SoundPlayer soundPlayer;
    public final CallbackMarker callbackMarker;
    public final RecordStore recordStore;

    /**
     * Every argument is stored as given, with no null checks and no copying. A null dependency
     * therefore shows up only where that field is later used, not here.
     */
    public LocationController(Context context, CacheInvalidator cacheInvalidator, BitmapCache bitmapCache, ConstantsHolder constants, CreditsScreenState screenState, TimeProvider timeProvider, AlarmScheduler alarmScheduler, ClockProvider clockProvider, ShortcutSource shortcutSource, AnimationHelper animationHelper, SoundPlayer soundPlayer, CallbackMarker callbackMarker, RecordStore recordStore) {
        this.context = context;
        this.cacheInvalidator = cacheInvalidator;
        this.bitmapCache = bitmapCache;
        this.constants = constants;
        this.screenState = screenState;
        this.timeProvider = timeProvider;
        this.alarmScheduler = alarmScheduler;
        this.clockProvider = clockProvider;
        this.shortcutSource = shortcutSource;
        this.animationHelper = animationHelper;
        this.soundPlayer = soundPlayer;
        this.callbackMarker = callbackMarker;
        this.recordStore = recordStore;
    }
}
