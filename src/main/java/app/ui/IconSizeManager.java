/*
 * Computes launcher icon sizes and keeps a stored high-water maximum in SharedPreferences. A
 * default size comes from dimens and is scaled by the ICON_SIZE_PERCENTAGE preference into large,
 * medium and small pixel sizes, each snapped to whole dp. updateIconSizes raises MAX_ICON_SIZE at
 * once, but lowers it only after a week passes without that maximum being reached. An IconPack2
 * sized by that maximum is built lazily and cached until clearIconPackCache. The constructor
 * computes sizes before it registers for preference and config callbacks, and only percentage
 * changes trigger a recompute.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.ImageView;

import dralalio.launcher.R;

import kotlin.NoWhenBranchMatchedException;

public final class IconSizeManager implements SharedPreferences.OnSharedPreferenceChangeListener, CacheInvalidator, ConfigChangeObserver {
    public static final IconSizeCompanion Companion = new IconSizeCompanion();
    public final Context context;
    public final SharedPreferences preferences;
    public final AppCoroutineScope iconProvider;
    public final BitmapCache imageLoader;
    /**
     * These three pixel sizes are written only by updateIconSizes and stay 0 until it first runs.
     */
    public int smallIconSize;
    public int mediumIconSize;
    public int largeIconSize;
    public float defaultIconSize;
    /**
     * Stays null until getOrCreateIconPack builds it, and is reset by clearIconPackCache so that
     * the next call rebuilds it with the current maximum.
     */
    public IconPack2 iconPackCache;
    /**
     * Set to true when MAX_ICON_SIZE changed while no sizeChangeListener was attached to drop its
     * cache.
     */
    public boolean pendingIconSizeUpdate;
    public IconSizeChangeListener sizeChangeListener;

    public IconSizeManager(Context context, SharedPreferences preferences, AppCoroutineScope iconProvider, BitmapCache imageLoader, ComponentsProvider componentsProvider) {
        this.context = context;
        this.preferences = preferences;
        this.iconProvider = iconProvider;
        this.imageLoader = imageLoader;
        // Runs before the listeners are registered, so sizes exist before any callback arrives;
        // because defaultIconSize starts at 0, this recomputes unless the dimens sum to 0.
        updateDefaultIconSize(context);
        preferences.registerOnSharedPreferenceChangeListener(this);
        componentsProvider.configObserverRegistry.register(this);
    }

    /**
     * Falls back to the larger of largeIconSize and the medium_icon_size dimen only when
     * MAX_ICON_SIZE has never been stored.
     */
    public final synchronized int getMaxIconSize() {
        SharedPreferences prefs = preferences;
        int largest = largeIconSize;
        int medium = ContextUtils.getIntDimen(context, R.dimen.medium_icon_size);
        if (largest < medium) largest = medium;
        return prefs.getInt("dralalio.launcher.key.MAX_ICON_SIZE", largest);
    }

    public final void updateDefaultIconSize(Context c) {
        float icon = ContextUtils.getFloatDimen(c, R.dimen.default_app_icon_size);
        float tablet = ContextUtils.getFloatDimen(c, R.dimen.default_app_icon_size_tablet_mode_addend);
        float result = tablet + icon;
        // An unchanged size skips the recompute and its preference writes.
        if (result == defaultIconSize) return;
        defaultIconSize = result;
        updateIconSizes();
    }

    @Override
    public final void clearIconPackCache() { iconPackCache = null; }

    public final void applyIconSize(ImageView view, IconSizeType type) {
        int size;
        // Ordinal 0 leaves the view untouched, while 1 to 3 pick large, medium and small; the view
        // must already have layout params, and it ends up square.
        switch (type.ordinal()) {
            case 0:
                return;
            case 1:
                size = largeIconSize;
                break;
            case 2:
                size = mediumIconSize;
                break;
            case 3:
                size = smallIconSize;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = params.width = size;
        view.setLayoutParams(params);
    }

    public final synchronized IconPackProvider getOrCreateIconPack() {
        IconPack2 cache = iconPackCache;
        if (cache == null) {
            int maxSize = getMaxIconSize();
            // A stored or fallback maximum of 0 is rejected before any pack is built.
            if (maxSize == 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            IconPack2 pack = new IconPack2(context, iconProvider, imageLoader, maxSize);
            iconPackCache = pack;
            cache = pack;
        }
        return cache;
    }

    /** Snap raw pixel size to nearest density-aligned value. */
    public final int snapToDensity(float rawPixels) {
        float density = context.getResources().getDisplayMetrics().density;
        // Example at density 2.75: 130 px gives 47.27 dp, which rounds to 47 dp, then 129.25 px,
        // which rounds to 129 px.
        return MathUtils.roundToInt(MathUtils.roundToInt(rawPixels / density) * density);
    }

    public final void updateIconSizes() {
        // Example: a percentage of 120 on a default of 110 px gives a base of 132 px.
        float base = preferences.getInt("dralalio.launcher.key.ICON_SIZE_PERCENTAGE", 100) / 100f * defaultIconSize;
        float minItem = ContextUtils.getFloatDimen(context, R.dimen.popup_item_min_icon_size);

        largeIconSize = snapToDensity(base);
        float med = base * 0.85714287f;
        // Medium is the larger of about 86% of base and the popup minimum, while small is the
        // smaller of the two; with base 132 and minimum 96, medium is about 113 and small is 96.
        if (med < minItem) med = minItem;
        mediumIconSize = snapToDensity(med);
        // small icons never exceed the popup minimum
        float sm = base * 0.85714287f;
        if (sm > minItem) sm = minItem;
        smallIconSize = snapToDensity(sm);

        int effectiveMax = largeIconSize;
        int medMin = ContextUtils.getIntDimen(context, R.dimen.medium_icon_size);
        // The stored maximum never drops below the medium_icon_size dimen.
        if (effectiveMax < medMin) effectiveMax = medMin;

        // The default of 0 means the first run takes the growth branch whenever effectiveMax is
        // positive.
        int commitMax = preferences.getInt("dralalio.launcher.key.MAX_ICON_SIZE", 0);
        long now = System.currentTimeMillis();

        // Growth is stored immediately with a fresh timestamp; the listener drops its icon pack,
        // or the update is flagged as pending when no listener is set.
        if (effectiveMax > commitMax) {
            SharedPreferences.Editor edit = preferences.edit();
            edit.putLong("dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME", now);
            edit.putInt("dralalio.launcher.key.MAX_ICON_SIZE", effectiveMax);
            edit.apply();
            IconSizeChangeListener l = sizeChangeListener;
            if (l != null) l.clearIconPackCache();
            pendingIconSizeUpdate = l == null;
        } else if (effectiveMax < commitMax) {
            // The maximum shrinks only when it was last reached more than 604800000 ms (seven
            // days) ago.
            if (now - preferences.getLong("dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME", 0) > 604800000L) {
                SharedPreferences.Editor edit = preferences.edit();
                edit.putLong("dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME", now);
                edit.putInt("dralalio.launcher.key.MAX_ICON_SIZE", effectiveMax);
                edit.apply();
                IconSizeChangeListener l = sizeChangeListener;
                if (l != null) l.clearIconPackCache();
                pendingIconSizeUpdate = l == null;
            }
        } else {
            // Reaching the same maximum again refreshes the timestamp at most once per 86400000 ms
            // (one day), which restarts the seven-day shrink window.
            if (now - preferences.getLong("dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME", 0) > 86400000L) {
                SharedPreferences.Editor edit = preferences.edit();
                edit.putLong("dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME", now);
                edit.apply();
            }
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        // MAX_ICON_SIZE writes made by updateIconSizes also reach this listener but are ignored
        // here, so recomputing never loops.
        if (CoroutineLauncher2.areEqual(key, "dralalio.launcher.key.ICON_SIZE_PERCENTAGE"))
            updateIconSizes();
    }

    /**
     * Walks densities from 640 down to 120 and keeps the last one whose 48 dp icon reaches
     * maxSize, returning 640 if none does; for maxSize 130, 480 gives 144 but 320 gives 96, so the
     * result is 480.
     */
    public final synchronized int getLargestFittingIconSize() {
        int maxSize = getMaxIconSize();
        float maxDps = 48.0f;
        int[] densities = {120, 160, 213, 240, 320, 480, 640};
        int fitting = 640;
        int i = 6;
        while (true) {
            int cur = i - 1;
            int density = densities[i];
            float sz = (density * maxDps) / 160;
            if (sz >= maxSize) fitting = density;
            if (cur < 0) break;
            i = cur;
        }
        return fitting;
    }
}
