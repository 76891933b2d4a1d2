/*
 * Binds four kinds of list items with one holder class: a scrolling section, an icon row, a
 * promotion and a wallpaper thumbnail. The constructor that is called fixes variant, and it fills
 * the three general fields with different views or objects for each kind. onEvent casts the event
 * and those fields according to variant and binds them, and onRecycled stops work that is still
 * running for a promotion. Events must match the holder's variant, or the casts throw
 * ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;
import dralalio.launcher.ui.RubberBandLayout;

import coil.target.ImageViewTarget;

/**
 * View holder shared by several item kinds; {@code variant} selects how views are looked up and bound.
 */
public class HomeItemViewHolder extends BaseViewHolder {
    /**
     * 0 is a section, 1 an icon row, 2 a promotion and 3 a wallpaper; every other method casts the
     * fields and the event according to this value.
     */
    public final int variant;
    /**
     * In onEvent, this host is cast back to PromoHost for variant 2 and to WallpaperAdapter for
     * variant 3.
     */
    public final ItemHost $host;
    public final Object primary;
    public final View item;
    /**
     * In variant 2 this holds the running promotion Job, which starts null and is replaced on each
     * event; in variant 0 it holds the scroll hint view, and in variants 1 and 3 a TextView.
     */
    public Object screenCheckListener;

    public HomeItemViewHolder(ViewHolderRef viewHolderRef, View view) {
        super(view);
        variant = 1;
        $host = viewHolderRef;
        this.primary = (ImageView) view.findViewById(R.id.icon_image_view);
        this.item = (TextView) view.findViewById(R.id.header_text_view);
        this.screenCheckListener = (TextView) view.findViewById(R.id.secondary_text_view);
        // Click handling goes through the host, with an action built for this holder.
        viewHolderRef.bindItemView(this, view, new ItemClickAction(viewHolderRef, 0, this));
        if (primary != null) {
            ((View) primary).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onRecycled() {
        // Only promotions hold work to stop; cancelling keeps a load begun for the previous item
        // from finishing on the reused view.
        switch(variant){
            case 2: {
                // promo: cancel the pending promotion load
                kotlinx.coroutines.Job iua = (kotlinx.coroutines.Job) screenCheckListener;
                if (iua != null) {
                    iua.cancel(null);
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    public void bindItem(ThumbnailState state) {
        ImageView iconView = (ImageView) this.primary;
        if (iconView != null) {
            Context context = itemView.getContext();
            // A null drawable clears the image rather than leaving the previous item's icon in
            // place.
            Drawable drawable = (Drawable) state.icon.load(context);
            iconView.setImageDrawable(drawable == null ? null : new ScaledDrawable(drawable, 0.6666667F));
        }
        TextView header = (TextView) item;
        if (header != null) {
            header.setText(state.title);
        }
        TextView secondary = (TextView) screenCheckListener;
        if (secondary != null) {
            CharSequence subtitle = state.subtitle;
            // A null or empty subtitle hides the view with GONE so it takes no space; text is only
            // set when the view is shown.
            boolean hasSubtitle = subtitle != null && subtitle.length() != 0;
            secondary.setVisibility(hasSubtitle ? View.VISIBLE : View.GONE);
            if (hasSubtitle) {
                secondary.setText(subtitle);
            }
        }
    }

    public HomeItemViewHolder(WallpaperAdapter viewHolderRef, View view, int i) {
        super(view);
        variant = 3;
        $host = viewHolderRef;
        this.primary = JSONUtils.create();
        this.item = (ImageView) view.findViewById(R.id.wallpaper_thumbnail);
        this.screenCheckListener = (TextView) view.findViewById(R.id.wallpaper_name);
    }

    public HomeItemViewHolder(PromoHost promoHost, View view) {
        super(view);
        // No Job exists yet; the first onEvent launches one.
        variant = 2;
        $host = promoHost;
        this.primary = (TextView) view.findViewById(R.id.promotion_title);
        this.item = (ImageView) view.findViewById(R.id.promotion_image);
    }

    public HomeItemViewHolder(ScrollSectionHost sectionHost, View view) {
        super(view);
        variant = 0;
        $host = sectionHost;
        this.primary = (RubberBandLayout) view.findViewById(R.id.rubber_band_layout);
        // The list is looked up inside the rubber band layout, not in the whole item view.
        this.item = (RecyclerView) ((View) this.primary).findViewById(R.id.recycler_view);
        View scrollHint = view.findViewById(R.id.scroll_hint);
        this.screenCheckListener = scrollHint;
        SectionContent content = sectionHost.content;
        SectionLayout sectionLayout = sectionHost.sectionLayout;
        SectionCallbacks callbacks = sectionHost.callbacks;
        // Connects the list, section content, layout, rubber band layout, hint view and callbacks
        // once for each holder; no reference to the binder is kept here.
        new RubberBandScrollBinder((RecyclerView) item, content, sectionLayout,
                (RubberBandLayout) primary, scrollHint, callbacks);
    }

    @Override
    public void onEvent(ViewEvent event) {
        switch(variant){
            case 0: {
                EmptyEvent emptyEvent = (EmptyEvent) event;
                return;
            }
            case 1: {
                ThumbnailState e = (ThumbnailState) event;
                bindItem(e);
                return;
            }
            case 2: {
                PromoEvent e = (PromoEvent) event;
                // Cancels the previous promotion's load before launching a new one in the host's
                // scope, so only the latest event's load keeps running, and onRecycled can cancel
                // the stored Job.
                kotlinx.coroutines.Job iua = (kotlinx.coroutines.Job) screenCheckListener;
                if (iua != null) {
                    iua.cancel(null);
                }

                PromoHost e2 = (PromoHost) $host;
                screenCheckListener = CoroutineLauncher2.launch(e2.scope, null, new PromoLoadAction(e, this, e2, null), 3);

                return;
            }
            default: {
                WallpaperUpdate k = (WallpaperItem) event;
                ImageView view = (ImageView) item;
                WallpaperInfo info = k.info;
                // The thumbnail URL comes from the wallpaper's path and the view's context.
                String url = dralalio.launcher.theming.wallpapers.WallpaperServer.fileUrl(view.getContext(), info.path);
                WallpaperAdapter holder = (WallpaperAdapter) $host;

                ImageLoader loader = ImageLoaderProvider.get(view.getContext());
                ImageRequestBuilder request = new ImageRequestBuilder(view.getContext());
                request.data = url;
                // Set ImageView as the target.
                request.target = new ImageViewTarget(view);
                request.resolvedLifecycle = null;
                request.resolvedSizeResolver = null;
                request.resolvedScale = 0;
                request.allowHardware = Boolean.FALSE;
                request.cornerTransform = new CornerTransform(100);
                // The ratio is the content root's width divided by its height, computed in float;
                // for example, a 1080 by 2340 root gives about 0.46, so thumbnails follow that
                // shape.
                request.transformations = CollectionUtils.toList(CollectionUtils.listOf(new RatioSize[]{new RatioSize((float) ((WallpaperCollectionActivity) holder.activity).getContentRoot().getWidth()
                        / ((WallpaperCollectionActivity) holder.activity).getContentRoot().getHeight())}));
                request.placeholderResId = R.drawable.box_background_secondary;
                request.placeholderDrawable = null;
                // The memory cache is keyed by path; a null path leaves the key unset.
                request.memoryCacheKey = info.path != null ? new ImageKeyWrapper(info.path) : null;
                request.listener = new ImageCallback(1, this);

                // enqueue loads in the background, so the title below is set before the image
                // arrives.
                loader.enqueue(request.build());

                TextView title = (TextView) screenCheckListener;
                title.setText(info.title);
                return;
            }
        }
    }


}
