/*
 * Collects static UI-layer helpers plus three abstract hooks for request conversion, client
 * creation and API construction, which are left to subclasses. The helpers fall into groups:
 * rewriting an existing WorkManager WorkSpec inside one database transaction and rescheduling it,
 * and computing RecyclerView offset, extent and range from the two views at the ends of the
 * laid-out area. Others format durations and address labels, walk text by code point, and apply a
 * theme overlay or rebase a Theme. applyPropertyValue turns interpolated float arrays into
 * reflective setter calls and uses clampToByte to pack colors. wrapWithMaterialTheme reads
 * attributes by the indices fixed in THEME_ATTRS and THEME_OVERLAY_ATTRS, and rebaseTheme caches
 * its reflective method in ThemeRebaseState under that class's lock.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.os.Build;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeRepository;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * None of the static helpers below use the three abstract methods, since they have no instance to
 * call them on.
 */
public abstract class CoroutineHelper implements ServiceContract {
    public static final IntKey DEFAULT_KEY = new IntKey(22);
    public static final ConfigBuilder DEFAULT_BUILDER = new ConfigBuilder(2);

    public abstract ConvertedRequest convertRequest(TaggedTextRange request);

    public abstract ApiClient createClient(Context ciguatera, Looper looper,
                                            ClientConfig ciguatera2,
                                            ClientOptions histoplasmosis,
                                            ConnectionCallback alkaloidal,
                                            FailureCallback ajaja);

    public abstract ApiHandle buildApi(ApiSpec ciphers);

    /**
     * Replaces the stored WorkSpec whose id matches workSpec.id rather than enqueuing new work. A
     * missing row throws IllegalArgumentException, and an already finished one is left untouched
     * while the call returns quietly. Switching between periodic and one-time work throws
     * UnsupportedOperationException. All checks run before any write, so a rejected update changes
     * nothing.
     */
    public static final void enqueueUniqueWork(androidx.work.impl.Processor processor, WorkDatabase database,
                                                androidx.work.Configuration configuration, List schedulers,
                                                androidx.work.impl.model.WorkSpec workSpec,
                                                Set tags) {
        String workSpecId = workSpec.id;
        androidx.work.impl.model.WorkSpec oldWorkSpec = database.workSpecDao().getWorkSpec(workSpecId);
        if (oldWorkSpec == null) {
            throw new IllegalArgumentException(PreferenceWriter.concat("Worker with ", workSpecId, " doesn't exist"));
        }
        if (oldWorkSpec.state.isFinished()) {
            return;
        }
        boolean wasPeriodic = oldWorkSpec.isPeriodic();
        boolean isPeriodic = workSpec.isPeriodic();
        // XOR is true only when exactly one side is periodic, such as a stored periodic worker
        // given a one-time spec; updates of the same kind pass.
        if (wasPeriodic ^ isPeriodic) {
            WorkerTypeName typeName = WorkerTypeName.INSTANCE;
            throw new UnsupportedOperationException(PreferenceWriter.appendAndBuild(
                    new StringBuilder("Can't update ")
                            .append((String)typeName.invoke(oldWorkSpec))
                            .append(" Worker to "),
                    (String)typeName.invoke(workSpec),
                    " Worker. Update operation must preserve worker's type."));
        }
        // This flag decides whether schedulers drop the work before the write and whether it is
        // scheduled again afterwards; the update task receives it too.
        boolean enqueued = processor.isEnqueued(workSpecId);
        if (!enqueued) {
            // Work the processor is not running is cancelled at every scheduler, so none keeps an
            // entry built from the old spec while it is rewritten.
            Iterator iterator = schedulers.iterator();
            while (iterator.hasNext()) {
                ((androidx.work.impl.Scheduler)iterator.next()).cancel(workSpecId);
            }
        }
        WorkSpecUpdateTask updateTask = new WorkSpecUpdateTask(database, workSpec, oldWorkSpec, schedulers, workSpecId, tags, enqueued);
        // setTransactionSuccessful is reached only if run() returns normally; endTransaction in
        // finally then commits, or rolls the whole update back after an exception.
        database.beginTransaction();
        try {
            updateTask.run();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Rescheduling runs after endTransaction, so Schedulers.schedule works from the committed
        // rows; work the processor already has is left to it.
        if (!enqueued) {
            androidx.work.impl.Schedulers.schedule(configuration, database, schedulers);
        }
    }

    /**
     * Returns an offset in items or pixels from the positions and bounds of the two views.
     * nThreads counts the items after the later view instead of those before the earlier one, and
     * any switches to pixels. Example: positions 10 and 14 of 50 items with nThreads false give
     * attainable = 10. With nText starting at -20, nTextSize ending at 500 and a padded start of
     * 0, the average size is 520/5 = 104 and the result is round(10*104 + 20) = 1060.
     */
    public static int computeSpacedOffset(RecyclerView.State state,
                                           androidx.recyclerview.widget.OrientationHelper helper,
                                           View nText, View nTextSize,
                                           RecyclerView.LayoutManager layoutManager,
                                           boolean any, boolean nThreads) {
        // No children, no items or a missing view leave nothing to measure, so the offset is 0.
        if (layoutManager.getChildCount() == 0
                || state.getItemCount() == 0
                || nText == null
                || nTextSize == null) return 0;
        // Taking min and max makes the result independent of which view is passed first.
        int x = Math.min(layoutManager.getPosition(nText), layoutManager.getPosition(nTextSize));
        int target = Math.max(layoutManager.getPosition(nText), layoutManager.getPosition(nTextSize));
        // With nThreads, 50 items and a later position of 14 give 50 - 14 - 1 = 35 following
        // items; Math.max keeps either count from going negative.
        int attainable = nThreads ?
                Math.max(0, state.getItemCount() - target - 1)
                :
                Math.max(0, x);
        if (!any) {
            return attainable;
        }

        // start takes the end edge of nTextSize and end takes the start edge of nText, so their
        // difference spans both views and everything between them.
        int start = helper.getDecoratedEnd(nTextSize);
        int end = helper.getDecoratedStart(nText);

        return Math.round(attainable * ((float) Math.abs(start - end) / (Math.abs(layoutManager.getPosition(nText) - layoutManager.getPosition(nTextSize)) + 1)) + (
                helper.getStartAfterPadding() - end
        ));
    }



    /**
     * A String is returned as the same object without calling toString; a null text throws
     * NullPointerException from toString.
     */
    public static final String asString(CharSequence text) {
        return (text instanceof String) ? (String) text : text.toString();
    }

    /**
     * Looks attr up in the platform Animation_Activity style and returns -1 when that style does
     * not define it; the TypedArray is recycled before returning.
     */
    public static int resolveAnimationResource(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        int resourceId = array.getResourceId(0, -1);
        array.recycle();
        return resourceId;
    }

    /**
     * A thread with no Looper gets null from myLooper, which never equals the main Looper, so such
     * threads pass.
     */
    public static void assertNotMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Must not be on main thread");
        }
    }

    /**
     * Builds a short localized string: whole hours when there is at least one, otherwise minutes.
     * Hour counts of 10 or more can be rounded to one significant digit, and the text can be
     * wrapped in the approximated_number string.
     */
    public static final String formatDuration(long duration,
                                              Resources resources,
                                              boolean approximate,
                                              boolean roundToMagnitude) {
        int baseValue = DurationMath.baseValue;

        int hours = (int) DurationMath.toWholeUnits(
                duration, kotlin.time.DurationUnit.HOURS);

        // Rounds to the nearest multiple of the leading power of ten (e.g. 47 -> 50, 230 -> 200).
        if (roundToMagnitude) {
            int magnitude = 10;
            // Hour counts under 10 keep their value; otherwise magnitude climbs 10, 100, 1000
            // until the next power passes hours, and that magnitude becomes the rounding step.
            if (hours >= 10) {
                while (true)
                {
                    int next = magnitude * 10;
                    if (hours < next)
                    {
                        hours = MathUtils.roundToInt((float) hours / magnitude) * magnitude;
                        break;
                    }
                    magnitude = next;
                }
            }
        }

        String s2;
        // Rounding never turns 10 or more hours into zero, so only durations under one whole hour
        // reach the minutes branch. Each count is passed twice: once to pick the plural form and
        // once as the format argument.
        if (hours != 0) {
            s2 = resources.getQuantityString(R.plurals.duration_hours_shortest, hours, hours);
        } else {
            int minutes = (int) DurationMath.toWholeUnits(
                    duration, kotlin.time.DurationUnit.MINUTES) % 60;
            s2 = resources.getQuantityString(R.plurals.duration_minutes_shortest, minutes, minutes);
        }

        return approximate ? resources.getString(R.string.approximated_number, s2) : s2;
    }

    /**
     * Without includeVisibleSpace, returns the number of items the two views span inclusive, so
     * positions 10 and 14 give 5. With it, returns the pixels from nText's start to nTextSize's
     * end, capped at the helper's total space.
     */
    public static int computeMaxOffset(RecyclerView.State extent,
                                        androidx.recyclerview.widget.OrientationHelper extent2,
                                        View nText, View nTextSize,
                                        RecyclerView.LayoutManager layoutManager,
                                        boolean includeVisibleSpace) {
        if (layoutManager.getChildCount() == 0) {
            return 0;
        }
        if (extent.getItemCount() == 0 || nText == null || nTextSize == null) {
            return 0;
        }
        if (!includeVisibleSpace) {
            return Math.abs(layoutManager.getPosition(nText)
                    - layoutManager.getPosition(nTextSize)) + 1;
        } else {
            int maxSize = Math.min(extent2.getTotalSpace(), extent2.getDecoratedEnd(
                    nTextSize) - extent2.getDecoratedStart(nText));
            return maxSize;
        }
    }

    /**
     * Without includeVisibleSpace, returns the adapter item count. With it, returns the average
     * laid-out item size times that count: 520 px over positions 10 to 14 is 104 px per item, or
     * 5200 px for 50 items. The int cast truncates any fraction.
     */
    public static int computeProportionalOffset(RecyclerView.State extent,
                                                 androidx.recyclerview.widget.OrientationHelper extent2,
                                                 View nText, View nTextSize,
                                                 RecyclerView.LayoutManager layoutManager,
                                                 boolean includeVisibleSpace) {
        if (layoutManager.getChildCount() == 0) {
            return 0;
        }
        if (extent.getItemCount() == 0 || nText == null || nTextSize == null) {
            return 0;
        }
        if (!includeVisibleSpace) {
            return extent.getItemCount();
        } else {
            int start = extent2.getDecoratedStart(nText);
            int end = extent2.getDecoratedEnd(nTextSize);
            int spaceBetweenAnchors = end - start;
            float visibleDistance = (float) spaceBetweenAnchors / (
                            Math.abs(layoutManager.getPosition(nText)
                                    - layoutManager.getPosition(nTextSize)) + 1);
            // Average item size scaled up to the full item count.
            return (int) (visibleDistance * extent.getItemCount());
        }
    }

    /**
     * Assumes source is a ThemeRepository, so any other ThemeSource fails with ClassCastException.
     * The enabled flag is read first and the snapshot is built for that value.
     */
    public static ThemeSnapshot currentSnapshot(ThemeSource source) {
        boolean enabled = ((ThemeRepository) source).enabled.get();
        return ((ThemeRepository) source).snapshot(enabled);
    }

    /**
     * Uses the same ThemeRepository cast as currentSnapshot. primaryFlag passes through unchanged,
     * the third load argument is always null, and the load result is returned as is.
     */
    public static Object loadThemeDefault(ThemeSource source, boolean primaryFlag, boolean secondaryFlag,
                                          ResultListener2 listener, int mask) {
        // Bit 2 of the mask means the second flag was not given and defaults to false.
        boolean resolvedSecondaryFlag = (mask & 2) != 0 ? false : secondaryFlag;
        return ((ThemeRepository) source).load(primaryFlag, resolvedSecondaryFlag, null, listener);
    }

    /**
     * Reads the overlay from the view's attributes and style defaults and wraps the context with
     * it. It then reapplies the view's own android:theme or app theme on top.
     */
    public static Context wrapWithMaterialTheme(Context context, AttributeSet attrs, int defStyleAttr,
                                         int defStyleRes) {
        TypedArray a =
                context.obtainStyledAttributes(attrs, THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int materialThemeOverlayId =
                a.getResourceId(0, 0);
        a.recycle();

        // Comparing theme ids avoids stacking a second wrapper with the same overlay when this
        // runs on a context that is already wrapped.
        boolean originalThemeOverlayMatchesAttr =
                context instanceof androidx.appcompat.view.ContextThemeWrapper
                        && ((androidx.appcompat.view.ContextThemeWrapper) context).getThemeResId()
                        == materialThemeOverlayId;

        if (materialThemeOverlayId == 0 || originalThemeOverlayMatchesAttr) {
            // The context either already has the overlay value set in the context, or there is no
            // value to set. Just return the current context.
            return context;
        }

        androidx.appcompat.view.ContextThemeWrapper contextThemeWrapper =
                new androidx.appcompat.view.ContextThemeWrapper(context, materialThemeOverlayId);
        // Index 0 is android:theme and index 1 the app theme, in THEME_ATTRS order; this lookup
        // uses attrs alone, without defStyleAttr or defStyleRes.
        TypedArray a2 = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int androidThemeId =
                a2.getResourceId(0, 0);
        int appCompatThemeId =
                a2.getResourceId(1, 0);
        a2.recycle();

        // The android:theme value wins; the app's theme attribute is only the fallback.
        if (androidThemeId == 0) {
            androidThemeId = appCompatThemeId;
        }
        if (androidThemeId != 0) {
            // Applied after the overlay with force true, so the view's own theme values replace
            // overlay values wherever both define an attribute.
            contextThemeWrapper.getTheme().applyStyle(androidThemeId, /* force= */ true);
        }
        return contextThemeWrapper;
    }

    /**
     * First, value >> 31 is all ones only for negatives, so a negative value minus itself becomes
     * 0 (-7 gives 0). Next, value - 255 is kept only while negative, so adding 255 back returns
     * values below 255 unchanged and 255 otherwise: 100 gives 100 and 300 gives 255.
     */
    public static int clampToByte(int value) {
        // Branch-free clamp to [0, 255].
        value -= value & (value >> 31);
        value = (value - 255) & ((value - 255) >> 31);
        return value + 255;
    }

    /**
     * Calls the public setter named "set" plus property.name on v's runtime class and picks the
     * parameter type from the ordinal of property.type. Ordinals 1 and 6 pass value[0] as a float,
     * 0 truncates it to an int, and 5 passes true when it exceeds 0.5. Ordinal 2 passes a packed
     * ARGB int, and 3 passes a ColorDrawable of that color. Reflection failures are printed and
     * swallowed, so a missing setter leaves v unchanged; ordinals without a case do nothing.
     */
    public static void applyPropertyValue(InterpolatedAttribute property, View v, float[] value) {
        Class<? extends View> clazz = v.getClass();
        String methodName = "set" + property.name;
        try {
            switch (PreferenceWriter.ordinalOf(property.type)) {
                case 1: {
                    Method method = clazz.getMethod(methodName, float.class);
                    method.invoke(v, value[0]);
                    break;
                }
                case 5: {
                    Method method = clazz.getMethod(methodName, boolean.class);
                    method.invoke(v, value[0] > 0.5f);
                    break;
                }
                case 6: {
                    Method method = clazz.getMethod(methodName, float.class);
                    method.invoke(v, value[0]);
                    break;
                }
                case 0: {
                    Method method = clazz.getMethod(methodName, int.class);
                    method.invoke(v, (int) value[0]);
                    break;
                }
                case 3: {
                    Method method = clazz.getMethod(methodName, Drawable.class);
                    // Gamma-encode the linear color channels before packing them as ARGB.
                    int[] cP = new int[4];
                    // Each color channel c becomes 255 * c^(1/2.2), clamped to 0..255, so 0.5
                    // gives 186; alpha is scaled linearly, so 1.0 gives 255. value needs at least
                    // four entries here, or ArrayIndexOutOfBoundsException escapes the catch
                    // clauses.
                    cP[0] = clampToByte((int) (255 * ((float) Math.pow(value[0], 1. / 2.2))));
                    cP[1] = clampToByte((int) (255 * ((float) Math.pow(value[1], 1. / 2.2))));
                    cP[2] = clampToByte((int) (255 * ((float) Math.pow(value[2], 1. / 2.2))));
                    cP[3] = clampToByte((int) (255 * value[3]));
                    // Alpha goes into the top byte, then red, green and blue into the lower three;
                    // an alpha of 255 makes the int negative, which is still a valid color.
                    int color = cP[3] << 24 | (cP[0] << 16) | (cP[1] << 8) | cP[2];
                    ColorDrawable colorDrawable = new ColorDrawable();
                    colorDrawable.setColor(color);
                    method.invoke(v, colorDrawable);
                    break;
                }
                // None of the catch clauses handle this RuntimeException, so it reaches the
                // caller.
                case 4:
                    throw new RuntimeException("unable to interpolate strings " + property.name);
                // Performs the same channel conversion as the Drawable case, but the packed int
                // goes straight to an int setter.
                case 2: {
                    Method method = clazz.getMethod(methodName, int.class);
                    int[] dP = new int[4];
                    dP[0] = clampToByte((int) (255 * ((float) Math.pow(value[0], 1. / 2.2))));
                    dP[1] = clampToByte((int) (255 * ((float) Math.pow(value[1], 1. / 2.2))));
                    dP[2] = clampToByte((int) (255 * ((float) Math.pow(value[2], 1. / 2.2))));
                    dP[3] = clampToByte((int) (255 * value[3]));
                    method.invoke(v, dP[3] << 24 | (dP[0] << 16) | (dP[1] << 8) | dP[2]);
                    break;
                }
            }
        } catch (NoSuchMethodException e) {
            // describeView runs for lookup and access failures, but not for exceptions thrown
            // inside the setter.
            AnimatorAwaitKt.describeView(v);

            e.printStackTrace();

        } catch (IllegalAccessException e) {
            AnimatorAwaitKt.describeView(v);
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Orders by primaryKey and consults secondaryKey, through CoroutineLauncher2.compare, only to
     * break ties.
     */
    public static int compareWorkSpecs(RankedEntry workSpec, RankedEntry workSpec2) {
        int compareTo = workSpec.primaryKey().compareTo(workSpec2.primaryKey());
        if (compareTo != 0) {
            return compareTo;
        }
        return CoroutineLauncher2.compare(workSpec.secondaryKey(), workSpec2.secondaryKey());
    }

    /**
     * Returns the first non-null of locality, sub-locality, feature name, thoroughfare, sub-admin
     * area, admin area and first address line; if all are missing, the result is null.
     */
    public static final String getAddressLabel(Address address) {
        String locality = address.getLocality();
        if (locality == null) {
            locality = address.getSubLocality();
        }
        if (locality == null) {
            locality = address.getFeatureName();
        }
        if (locality == null) {
            locality = address.getThoroughfare();
        }
        if (locality == null) {
            locality = address.getSubAdminArea();
        }
        if (locality == null) {
            locality = address.getAdminArea();
        }
        if (locality == null) {
            locality = address.getAddressLine(0);
        }
        return locality;
    }

    /**
     * \\s+ treats each run of spaces, tabs or line breaks as one match, so a single space stands
     * for the whole run.
     */
    public static final String collapseWhitespace(CharSequence s) {
        return new TextRegex("\\s+").replace(s, " ");
    }

    /**
     * 100 gives 212, and -40 gives -40.
     */
    public static final float celsiusToFahrenheit(final float c) {
        return  c * 1.8f + 32.0f;
    }

    // The theme states a ThemeSource publishes, each change once (kotlinx's distinctUntilChanged).
    public static kotlinx.coroutines.flow.Flow collectThemeState(kotlinx.coroutines.flow.Flow flow) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow);
    }

    /**
     * Stepping by Character.charCount makes a surrogate pair one CodePoint and skips both of its
     * chars, so "a" followed by a two-char emoji yields two entries from a length of three.
     */
    public static final ArrayList toCodePoints(CharSequence s) {
        ArrayList list = new ArrayList();
        int i = 0;
        while (i < s.length()) {
            int cp = Character.codePointAt(s, i);
            list.add(new CodePoint(cp));
            i += Character.charCount(cp);
        }
        return list;
    }


    /**
     * action receives the char offset in s, not a count of code points, so an emoji followed by
     * 'b' gives offsets 0 and 2.
     */
    public static final void forEachCodePoint(CharSequence s, SuspendFunction action) {
        int i = 0;
        while (i < s.length()) {
            int cp = Character.codePointAt(s, i);
            action.invoke(i, cp);
            i += Character.charCount(cp);
        }
    }

    /**
     * Throws IllegalArgumentException unless duration >= 0 and timestampMillis > 0, and returns
     * false only for timestamps before nowMillis - duration. With duration 1000 and now 10000,
     * 9000 counts as inside and 8999 as outside; timestamps after now also count as inside.
     */
    public static final boolean isWithinWindow(long duration, long timestampMillis,
                                                long nowMillis) {
        boolean z = true;
        boolean z2 = duration >= 0 && timestampMillis > 0;
        if (!z2) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (timestampMillis < nowMillis - duration) {
            z = false;
        }
        return z;
    }
    /**
     * Uses the wall clock, so changing the device time moves the window.
     */
    public static boolean isRecent(long duration, long timestampMillis) {
        return isWithinWindow(duration, timestampMillis, System.currentTimeMillis());
    }


    /**
     * wrapWithMaterialTheme reads these entries by index, so reordering them would swap which
     * theme takes precedence.
     */
    public static final int[] THEME_ATTRS =
            new int[]{android.R.attr.theme, R.attr.theme};
    public static final int[] THEME_OVERLAY_ATTRS = new int[]{R.attr.materialThemeOverlay};

    /**
     * On API 29 and up, rebases through ThemeRebaseApi29; on 23 to 28 it calls the non-public
     * Theme.rebase found by reflection; below 23 it does nothing.
     */
    public static void rebaseTheme(Resources.Theme theme) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29) {
            ThemeRebaseApi29.rebase(theme);
            return;
        }

        if (sdk >= 23) {
            // The lock makes the one-time lookup and every invocation run one thread at a time,
            // and makes the cached Method visible to all callers.
            synchronized (ThemeRebaseState.sRebaseThemeLock) {
                // Only attempt to fetch the rebase method once
                if (!ThemeRebaseState.sFetchedRebaseThemeMethod) {
                    try {
                        // Find the rebase method in Theme
                        ThemeRebaseState.sRebaseThemeMethod = Resources.Theme.class.getDeclaredMethod("rebase");
                        ThemeRebaseState.sRebaseThemeMethod.setAccessible(true);
                    } catch (NoSuchMethodException e) {
                        // Not available; the method stays unset
                    }
                    // Set even after NoSuchMethodException, so a missing method is never searched
                    // for again.
                    ThemeRebaseState.sFetchedRebaseThemeMethod = true;
                }

                if (ThemeRebaseState.sRebaseThemeMethod != null) {
                    try {
                        ThemeRebaseState.sRebaseThemeMethod.invoke(theme);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        // Clear the method so that later calls skip this
                        ThemeRebaseState.sRebaseThemeMethod = null;
                    }
                }
            }
        }
    }
}
