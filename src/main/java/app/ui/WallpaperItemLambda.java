/*
 * Bundles many two-argument callbacks into one class: the variant chosen at construction picks
 * which body runs, and the two captures are cast to whatever that body needs. invoke is the entry
 * point. It switches on variant and either runs a body inline or forwards to onItemClick,
 * onOptionSelected or bindSheetContent, which switch on variant again to pick their branch. The
 * bodies cover option menus, sheet rows and headers, an update dialog, a support email, index
 * collection, and opening a wallpaper preview with an image load and a zoom animation. Every
 * invoke call returns Unit.INSTANCE.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Property;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;

import coil.target.ImageViewTarget;

import java.util.List;

import kotlin.Unit;

public final class WallpaperItemLambda extends Lambda implements Function2, SelectionCallback {
    /** Selects which of the merged lambda bodies runs. */
    public final int variant;
    /**
     * Both captures are untyped and each variant casts them to its own types, so a variant built
     * with mismatched captures surfaces as a ClassCastException only when its body runs.
     */
    public final Object firstCapture;
    public final Object secondCapture;

    public WallpaperItemLambda(Object firstCapture, int variant, Object secondCapture) {
        super(2);
        this.variant = variant;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * Serves variants 4, 7 and 9 from invoke, and no branch reads event or clicked. Variant 4
     * launches an ItemCoroutine for the captured IconItem in the holder's scope. Variant 7 sends
     * the prompt's saved position and offset to its listener as a ScrollAction, calls
     * dismissIfMatches with the sheet host's activity type, then clears the busy flag. Variant 9
     * reaches default and shows a MenuBuilder menu for the captured AppInfo.
     */
    public final void onItemClick(ClickEvent event, View clicked) {
        switch (this.variant) {
            case 4: {
                ItemClickRunner holder = (ItemClickRunner) this.firstCapture;
                CoroutineLauncher2.launch(holder.scope, null, new ItemCoroutine(holder, (IconItem) this.secondCapture, null), 3);
                return;
            }
            case 7: {
                ScrollPositionPrompt holder2 = (ScrollPositionPrompt) this.firstCapture;
                holder2.listener.onResult(new ScrollAction(holder2.state.position, holder2.state.offset));
                CoroutineLauncher.dismissIfMatches(holder2.scope, null, false, ((BottomSheetBuilder) this.secondCapture).host.getActivityType(), 1);
                holder2.setBusy(false);
                return;
            }
            default: {
                MenuAction action = (MenuAction) this.firstCapture;
                new MenuBuilder(action.database, action.flags).show((AppInfo) this.secondCapture, null, null);
                return;
            }
        }
    }

    /**
     * Variants 0 and 1 both call the Function3 held in the wrapper's source, reordering the
     * arguments to (option, view holder, view). They differ only in the holder type:
     * HomeItemViewHolder for 0, any RecyclerView.ViewHolder otherwise.
     */
    public final void onOptionSelected(View view, AppOption option) {
        switch (this.variant) {
            case 0: {
                ViewHolderRef wrapper = (ViewHolderRef) this.firstCapture;
                Function3 function3 = (Function3) wrapper.source;
                function3.invoke(option, (HomeItemViewHolder) this.secondCapture, view);
                return;
            }
            default: {
                ViewHolderRef wrapper2 = (ViewHolderRef) this.firstCapture;
                Function3 function32 = (Function3) wrapper2.source;
                function32.invoke(option, (RecyclerView.ViewHolder) this.secondCapture, view);
                return;
            }
        }
    }

    /**
     * Variants 2 and 3 fill a sheet row with a captured name and the Drawable in secondCapture,
     * taking the name from a SubtitleHolder or an IconItem; variant 10 falls to default.
     */
    public final void bindSheetContent(SimpleSheetView sheet, View view) {
        switch (this.variant) {
            case 2: {
                SubtitleHolder wrapper3 = (SubtitleHolder) this.firstCapture;
                AppCompatImageView icon = (AppCompatImageView) view.findViewById(R.id.icon_image_view);
                TextView textView = (TextView) view.findViewById(R.id.content_text_view);
                textView.setText(wrapper3.name);
                icon.setImageDrawable((Drawable) this.secondCapture);
                return;
            }
            case 3: {
                IconItem iconItem = (IconItem) this.firstCapture;
                AppCompatImageView icon2 = (AppCompatImageView) view.findViewById(R.id.icon_image_view);
                TextView textView2 = (TextView) view.findViewById(R.id.content_text_view);
                textView2.setText(iconItem.name);
                icon2.setImageDrawable((Drawable) this.secondCapture);
                return;
            }
            // The header gets the host's font-set typeface and starts at alpha 0. A
            // HeaderCoroutine launched in the sheet's scope then receives the view, the shared
            // TypefaceHolder interpolator and the captured BindCallback.
            default: {
                TextView tv = (TextView) view.findViewById(R.id.header_text_view);
                EasingInterpolator wrapped = TypefaceHolder.interpolator;
                tv.setTypeface(((WallpaperHost) this.firstCapture).getFontSet().fontInfo.typeface);
                tv.setAlpha(0.0f);
                CoroutineLauncher2.launch(sheet.scope, null, new HeaderCoroutine(sheet, tv, wrapped, (BindCallback) this.secondCapture, null), 3);
                return;
            }
        }
    }

    /**
     * Casts p1 and p2 per variant. Variants 0 to 4, 7, 9 and 10 forward to the helper methods
     * above; 5, 6 and 8 run inline; any other value runs the wallpaper body in default.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                onOptionSelected((View) p1, (AppOption) p2);
                break;
            case 1:
                onOptionSelected((View) p1, (AppOption) p2);
                break;
            case 2:
                bindSheetContent((SimpleSheetView) p1, (View) p2);
                break;
            case 3:
                bindSheetContent((SimpleSheetView) p1, (View) p2);
                break;
            case 4:
                onItemClick((ClickEvent) p1, (View) p2);
                break;
            // Launches an ImageCoroutine in the update manager's scope with the captured
            // AppUpdateInfo and the dialog.
            case 5:
                ConfirmDialog dlg = (ConfirmDialog) p1;
                View dialogView = (View) p2;
                AppUpdateManager updateManager = (AppUpdateManager) this.firstCapture;
                CoroutineLauncher2.launch(updateManager.getScope(), null, new ImageCoroutine(updateManager, (com.google.android.play.core.appupdate.AppUpdateInfo) this.secondCapture, dlg, null), 3);
                break;
            // Builds a support email whose body template receives six values in order. They are a
            // fixed reason text, a fixed version string, the app's version name, the version code,
            // the membership status, and the purchase id. The id becomes "none" when there is no
            // purchase info or it has no id.
            case 6:
                MailContext mailContext = (MailContext) p1;
                View button = (View) p2;
                Context context = mailContext.context;
                String string = context.getString(R.string.membership_expired_mail_subject);
                Object[] objArr = new Object[6];
                objArr[0] = "No Pro access via Niagara ID but purchased according to Google Play";
                objArr[1] = "1.10.3";
                BuildInfo.Companion.getClass();
                objArr[2] = AppVersion.getVersionName();
                objArr[3] = AppVersion.getVersionCode();
                objArr[4] = ((MembershipStatus) this.firstCapture).getStatus();
                PurchaseInfo purchaseInfo = ((PurchaseHolder) this.secondCapture).info;
                Object str = purchaseInfo == null ? null : purchaseInfo.id;
                objArr[5] = str == null ? "none" : str;
                String string2 = context.getString(R.string.membership_expired_mail_text, objArr);
                // SENDTO with a bare mailto: URI is handled only by email apps. Recipient, subject
                // and body travel as extras, and the activity is started through
                // ActivityScopeProvider with the pressed button.
                Intent email = new Intent("android.intent.action.SENDTO");
                String[] emailAddresses = {context.getString(R.string.support_mail_address)};
                email.setData(Uri.parse("mailto:"));
                email.putExtra("android.intent.extra.EMAIL", emailAddresses);
                email.putExtra("android.intent.extra.SUBJECT", string);
                email.putExtra("android.intent.extra.TEXT", (CharSequence) string2);
                ActivityScopeProvider.startActivity(context, email, button);
                break;
            case 7:
                onItemClick((ClickEvent) p1, (View) p2);
                break;
            // p1 is a position and p2 a code, and only code 23 records anything. Each record
            // stores the position minus the counter, then bumps the counter. With the counter at
            // 0, positions 5, 9 and 12 give 5, 8 and 10. The counter is a captured object, so its
            // count carries across calls.
            case 8:
                int pos = ((Number) p1).intValue();
                switch (((Number) p2).intValue()) {
                    case 23:
                        List list = (List) this.firstCapture;
                        IndexCounter counter = (IndexCounter) this.secondCapture;
                        list.add(Integer.valueOf(pos - counter.index));
                        counter.index++;
                    default:
                        break;
                }
                break;
            case 9:
                onItemClick((ClickEvent) p1, (View) p2);
                break;
            case 10:
                bindSheetContent((SimpleSheetView) p1, (View) p2);
                break;
            // Opens the chosen wallpaper. The tapped cell's image becomes the activity's preview
            // and the selection is set. The list then stops scrolling, a ProgressBarTask is posted
            // to the progress bar, and the background controller is activated before the full
            // image is requested.
            default:
                View clickedView = (View) p1;
                WallpaperUpdate update = (WallpaperUpdate) p2;
                WallpaperCollectionActivity wallpaperCollectionActivity = (WallpaperCollectionActivity) ((WallpaperAdapter) this.firstCapture).activity;
                HomeItemViewHolder homeItemViewHolder = (HomeItemViewHolder) this.secondCapture;
                ImageView iconView = wallpaperCollectionActivity.previewImage = (ImageView) homeItemViewHolder.item;
                ImageView view = null;
                wallpaperCollectionActivity.selectedWallpaper = update.info;
                RecyclerView recycler = wallpaperCollectionActivity.recyclerView;
                if (recycler == null) {
                    recycler = null;
                }
                recycler.stopScroll();
                ContentLoadingProgressBar contentLoadingProgressBar = wallpaperCollectionActivity.progressBar;
                if (contentLoadingProgressBar == null) {
                    contentLoadingProgressBar = null;
                }
                contentLoadingProgressBar.getClass();
                contentLoadingProgressBar.post(new ProgressBarTask(contentLoadingProgressBar, 2));
                ActionCallback loadingView = wallpaperCollectionActivity.backgroundController;
                if (loadingView == null) {
                    loadingView = null;
                }
                loadingView.setActive(true);
                ImageView imageView = wallpaperCollectionActivity.expandedWallpaper;
                if (imageView == null) {
                    imageView = null;
                }
                WallpaperInfo wallpaperInfo = update.info;
                // Loads the file URL into the expanded image view with no placeholder or error
                // drawable. The memory key comes from the wallpaper's path when it has one. The
                // disk and cache keys join file name and index with a bar, so a.jpg at index 2
                // gives a.jpg|2 and each index of one file is cached apart.
                String buildUrl = dralalio.launcher.theming.wallpapers.WallpaperServer.fileUrl(wallpaperCollectionActivity, wallpaperInfo.fileName);
                ImageLoader loader = ImageLoaderProvider.get(imageView.getContext());
                ImageRequestBuilder builder = new ImageRequestBuilder(imageView.getContext());
                builder.data = buildUrl;
                builder.target = new ImageViewTarget(imageView);
                builder.placeholder = null;
                builder.error = null;
                builder.diskCacheMode = 0;
                String str2 = wallpaperInfo.path;
                builder.memoryKey = str2 != null ? new ImageKeyWrapper(str2) : null;
                String str3 = update.info.fileName + "|" + update.index;
                builder.diskKey = str3 != null ? new ImageKeyWrapper(str3) : null;
                builder.cacheKey = str3;
                builder.callback = new ImageCallback(0, wallpaperCollectionActivity);
                loader.enqueue(builder.build());
                ImageView view2 = wallpaperCollectionActivity.expandedWallpaper;
                if (view2 != null) {
                    view = view2;
                }
                ImageAnimationHelper endListener = new ImageAnimationHelper(wallpaperCollectionActivity, 0);
                // Pivots at 0,0 so scaling grows from the top-left corner, while X and Y move the
                // view from the start rect's corner to the end rect's and scale runs from
                // startScale to 1.
                ImageBounds bounds = ViewTransitions.bounds(iconView, view);
                view.setPivotX(0.0f);
                view.setPivotY(0.0f);
                AnimatorSet set = new AnimatorSet();
                // clipAnimator gets 16 dp in pixels divided by the start scale, and 0. With
                // density 3 and a start scale of 0.25, that is 48 / 0.25 = 192.
                float f = 16 * view.getResources().getDisplayMetrics().density;
                float f2 = bounds.startScale;
                Animator cornerAnimator = ViewTransitions.clipAnimator(view, bounds.sourceRect, bounds.endRect, f / f2, 0.0f);
                AnimatorSet.Builder with = set.play(cornerAnimator);
                with.with(ObjectAnimator.ofFloat(view, (Property<View, Float>) View.X, bounds.startRect.left, bounds.endRect.left));
                with.with(ObjectAnimator.ofFloat(view, (Property<View, Float>) View.Y, bounds.startRect.top, bounds.endRect.top));
                with.with(ObjectAnimator.ofFloat(view, (Property<View, Float>) View.SCALE_X, f2, 1.0f));
                with.with(ObjectAnimator.ofFloat(view, (Property<View, Float>) View.SCALE_Y, f2, 1.0f));
                // The clip and the four property animators run together for 300 ms with
                // deceleration. The AnimatorListener pairs the view with an ImageAnimationHelper
                // for the activity.
                set.addListener(new AnimatorListener(view, endListener));
                set.setInterpolator(new DecelerateInterpolator());
                set.setDuration(300L);
                set.start();
                view.setVisibility(0);
                break;
        }
        return unit;
    }
}
