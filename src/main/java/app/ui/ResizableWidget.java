/*
 * Models a home-screen widget whose height is confined to a pixel range derived from the
 * provider's resize limits and app dimension resources. updateSize() must run before setHeight()
 * and applyViewSize(), because it creates widgetSize and sets an initial height. applyViewSize()
 * turns the host view's width into a widget width and posts the dp size to the main thread.
 * layoutDirty makes repeated layout passes skip that work until updateSize() or setHeight() clears
 * it. Icons come either from the owning package or from a themed fallback drawable.
 */
package app.ui;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import dralalio.launcher.R;

public final class ResizableWidget extends IconItem {
    public static final WidgetSizes Companion = new WidgetSizes();
    /**
     * Set to true after a size has been applied and cleared when the height is recalculated; while
     * it is true, applyViewSize() skips unless it is forced.
     */
    public boolean layoutDirty;
    public final long widgetId;
    public final ComponentUserKey host;
    public final long creationTime;
    public final int widgetType;
    public final boolean resizableHorizontal;
    public final boolean resizableVertical;
    public final boolean showPreview;
    public final boolean scrollable;

    /**
     * Null until updateSize() runs; holds the minimum width and the allowed height range.
     */
    public WidgetSize widgetSize;

    public final String label;
    public final int flags;
    public final int maxWidthPercent;
    public final int minWidthDp;

    /**
     * Current height in pixels, already fitted into widgetSize.heightRange.
     */
    public Integer height;

    public ResizableWidget(WidgetParams params, WidgetEnvironment environment) {
        super(
                new ComponentKey(
                        params.packageName,
                        ((UserProfileManager) environment.userManager).getUserForSerialNumber(
                                params.userSerial
                        )
                ),
                new WidgetSpan(params.id, 1),
                params.title,
                params.attributes,
                WidgetDefaults.DEFAULT,
                environment
        );

        // Built after the super call because it reads the parent key that the super call set up.
        this.host = new ComponentUserKey(
                parent,
                params.providerName
        );

        this.widgetType = params.widgetType;
        this.creationTime = params.creationTime;
        this.flags = params.flags;
        this.widgetId = params.appWidgetId;
        this.maxWidthPercent = params.maxWidthPercent;
        this.minWidthDp = params.minWidthDp;
        this.label = params.label;

        // These four are fixed to true, so isPinned, isShortcutItem, isPersistable and isAllowed
        // always return true.
        this.resizableHorizontal = true;
        this.resizableVertical = true;
        this.showPreview = true;
        this.scrollable = true;
    }

    @Override
    public boolean isShortcut() {
        return true;
    }

    @Override
    public void launch(
            TaskTarget taskTarget,
            View view,
            ViewState viewState,
            Bundle bundle) {

    }

    @Override
    public boolean isPinned() {
        return scrollable;
    }

    @Override
    public boolean isShortcutItem() {
        return resizableVertical;
    }

    @Override
    public boolean isPersistable() {
        return resizableHorizontal;
    }

    @Override
    public boolean isAllowed() {
        return showPreview;
    }

    @Override
    public Object createDrawable(Context context, kotlin.coroutines.Continuation continuation) {
        // Runs ShortcutIconFetcher on the background dispatcher and resumes the given continuation
        // with its result.
        return CoroutineLauncher2.withContext(
                AppDispatchers.background,
                new ShortcutIconFetcher(
                        this,
                        context,
                        null
                ),
                continuation
        );
    }

    public int getMinWidthPx() {
        // Truncates toward zero: 100 dp at density 2.75 gives 275 px.
        return (int) (minWidthDp * getContext().getResources().getDisplayMetrics().density);
    }

    public void setHeight(int s) {
        // Precondition: updateSize() must already have run, or this throws.
        if (widgetSize == null) throw new IllegalStateException("Required value was null.".toString());

        height = MathUtils2.adjustHeight(s, widgetSize.heightRange);
        layoutDirty = false;
    }

    public void updateSize(AppWidgetProviderInfo appWidgetProviderInfo) {
        Context context = getContext();
        Resources resources = context.getResources();

        // The value in this local, despite its name, comes from getMinHeight. It serves as the
        // widget's minimum width and also as a floor for the maximum height below.
        int minWidthDp = WidgetSizes.getMinHeight(appWidgetProviderInfo, context);

        int sizeSafe = resources.getDimensionPixelSize(R.dimen.widget_min_resize_width);
        int sizeSafe2 = resources.getDimensionPixelSize(R.dimen.widget_min_resize_height);

        // Flag 128 picks the popup cap on height instead of the home-screen cap.
        int isFlagSet = ContextUtils.getDimensionPixelSize(
                context,
                hasFlag(128)
                        ? R.dimen.widget_max_resize_height_popup
                        : R.dimen.widget_max_resize_height_home
        );

        int sizeSafe3 = MathUtils2.clamp(
                appWidgetProviderInfo.minResizeHeight,
                sizeSafe2,
                isFlagSet
        );

        // Example: maxResizeHeight 600, floor from getMinHeight 100, lower bound 80, cap 400. Then
        // 600 passes both floors and is cut to 400.
        if (FeatureFlags.supportsMaxResize && appWidgetProviderInfo.maxResizeHeight != 0) {
            int i = appWidgetProviderInfo.maxResizeHeight;
            if (i < minWidthDp) {
                i = minWidthDp;
            }
            if (i < sizeSafe3) {
                i = sizeSafe3;
            }
            if (i > isFlagSet) {
                i = isFlagSet;
            }

            isFlagSet = i;
        } else if (isFlagSet < sizeSafe3) {
            isFlagSet = sizeSafe3;
        }

        SizeRange heightRange = new SizeRange(sizeSafe3, isFlagSet);
        widgetSize = new WidgetSize(
                minWidthDp,
                appWidgetProviderInfo.minResizeWidth >= sizeSafe
                        ? appWidgetProviderInfo.minResizeWidth
                        : sizeSafe,
                heightRange
        );
        // The initial height is the minimum width in pixels fitted into the new height range.
        height = MathUtils2.adjustHeight(getMinWidthPx(), heightRange);
        layoutDirty = false;
    }

    public Integer getCachedHeight() { return height; }

    // The starting height: the minimum width in pixels fitted into the allowed heights.
    public int computeHeight() { return MathUtils2.adjustHeight(getMinWidthPx(), widgetSize.heightRange); }

    public boolean hasFlag(int flag) {
        // All bits of flag must be set; a mask with several bits does not match a partial overlap.
        return (flags & flag) == flag;
    }

    /**
     * Rebuilds a WidgetParams from the current fields, carrying the same values the constructor
     * read.
     */
    public WidgetParams toWidgetParams() {
        return new WidgetParams(
                key.id,
                parent.packageName,
                host.getClassName(),
                widgetId,
                creationTime,
                widgetType,
                name,
                owner,
                label,
                maxWidthPercent,
                minWidthDp,
                flags
        );
    }

    public static final Drawable loadWidgetIcon(ResizableWidget widget, Context context) {
        PackageManager packageManager = context.getPackageManager();

        PackageItemInfo packageItemInfo;
        try {
            packageItemInfo = CreditsListReader.getApplicationInfo(
                    packageManager,
                    widget.parent.packageName,
                    true
            );
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is missing is not an error here; it just leads to the fallback icon.
            packageItemInfo = null;
        }

        Drawable icon = packageItemInfo != null ? packageItemInfo.loadIcon(packageManager) : null;
        if (icon == null) {
            // Fall back to a generic widget icon tinted with the theme colors
            TypedArray typedArray = context.obtainStyledAttributes(
                    new int[]{
                            R.attr.backgroundColor,
                            R.attr.primaryColor,
                    }
            );
            ThemeColors colors;
            try {
                colors = new ThemeColors(
                        typedArray.getColor(0, 0),
                        typedArray.getColor(1, 0)
                );
            } finally {
                // Recycled in finally so that the TypedArray is released even if reading a colour
                // throws.
                typedArray.recycle();
            }
            icon = new ThemedIconDrawable(
                    ContextUtils.getDrawable(
                            context,
                            R.drawable.ic_ip_act_widget
                    ),
                    colors
            );
        }

        return icon;
    }

    public void applyViewSize(View view, ViewHolder2 viewHolder, boolean force) {
        if (layoutDirty && !force) {
            return;
        }
        // Returns without setting layoutDirty, so the next layout pass tries again.
        if (view.getWidth() <= 0) {
            ErrorReporter.report(
                    new RuntimeException(
                            "Root view width is zero. Aborting updating widget size"
                    )
            );
            return;
        }

        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The width available includes the view's start and end margins.
        int width = view.getWidth() + marginLayoutParams.getMarginStart() + marginLayoutParams.getMarginEnd();

        if (widgetSize == null) throw new IllegalArgumentException("Required value was null.".toString());

        // Example: width 1000, maxWidthPercent 80, widgetSize.minWidth 900. This gives 800, which
        // is raised to min(1000, 900) = 900. The minimum can never exceed the available width.
        int minWidth = Math.min(width, widgetSize.minWidth);
        int percentWidth = (int) (((float) maxWidthPercent / 100.0f) * width);
        if (percentWidth < minWidth) {
            percentWidth = minWidth;
        }

        Number number = this.height;
        if (number == null) throw new IllegalArgumentException("Required value was null.".toString());

        int heightPx = number.intValue();
        // Converted to dp by truncation: 900 px and 500 px at density 2.5 give 360 dp and 200 dp.
        int widthDp = (int) (percentWidth / getContext().getResources().getDisplayMetrics().density);
        int heightDp = (int) (heightPx / getContext().getResources().getDisplayMetrics().density);

        // The dp size is delivered through a post to the main looper, so it runs after this call,
        // not inline.
        new Handler(Looper.getMainLooper()).post(
                new WidgetSizeUpdater(
                        viewHolder,
                        widthDp,
                        heightDp
                )
        );

        // Flag 64 aligns the widget to the start, otherwise it is centered
        int gravity = ((flags & 64) == 64 ? 1 : 0) != 0 ? Gravity.START : Gravity.CENTER_HORIZONTAL;

        // The layout params use pixels, while the posted update carries dp.
        viewHolder.setLayoutParams(
                new FrameLayout.LayoutParams(
                        percentWidth,
                        heightPx,
                        Gravity.CENTER_VERTICAL | gravity
                )
        );
        layoutDirty = true;
    }

    public Object fetchIcon(CoroutineScope2 scope, BaseRequest request) {
        Number number = height;
        if (number == null) throw new IllegalArgumentException("Required value was null.".toString());

        float density = getContext().getResources().getDisplayMetrics().density;
        // The height is rounded to the nearest dp, unlike applyViewSize, which truncates.
        int heightDp = MathUtils.roundToInt(number.intValue() / density);

        return ContextUtils.fetchIcon(
                scope,
                this,
                null,
                maxWidthPercent,
                heightDp,
                null,
                request,
                18
        );
    }
}
