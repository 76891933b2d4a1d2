/*
 * A mutable set of request settings. Callers fill in the public fields, and build copies only the
 * fields that are set onto a new Coil builder. Where two fields feed the same Coil option, build
 * picks one by a fixed precedence, so setting both keeps only the first. Each call to build makes
 * a new request, so one builder can be built more than once. The fields are not reset after a
 * build.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.Lifecycle;

import java.util.List;

import coil.request.CachePolicy;
import coil.request.ImageRequest;
import coil.target.Target;
import coil.transform.Transformation;

// Fields of an image request, filled in by the caller and handed to Coil's ImageRequest.Builder by build().
// Unset (null / 0) fields keep Coil's defaults.
public final class ImageRequestBuilder {
    public final Context context;
    public Object data;
    public Target target;
    // Lifecycle, size resolver and scale are resolved by Coil when left null / 0.
    public Object resolvedLifecycle;
    public Object resolvedSizeResolver;
    public int resolvedScale;
    public Boolean allowHardware;
    public CornerTransform cornerTransform;
    public List<? extends Transformation> transformations;
    public int placeholderResId;
    public Drawable placeholderDrawable;
    public Drawable placeholder;
    public Drawable error;
    // 0 keeps the disk cache on; anything else reads and writes no disk cache.
    public int diskCacheMode;
    // Memory cache key of the image itself.
    public ImageKeyWrapper memoryCacheKey;
    // Memory cache key of an image shown as the placeholder (e.g. the thumbnail of a full image).
    public ImageKeyWrapper memoryKey;
    // Memory cache key of the image itself, as the full-image callers name it.
    public ImageKeyWrapper diskKey;
    // Disk cache key of the image.
    public String cacheKey;
    public ImageRequest.Listener listener;
    public ImageRequest.Listener callback;

    public ImageRequestBuilder(Context context) {
        this.context = context;
    }

    public ImageRequest build() {
        ImageRequest.Builder builder = new ImageRequest.Builder(context).data(data);
        if (target != null) {
            builder.target(target);
        }
        // An object that is not a Lifecycle, null included, is skipped, and Coil resolves the
        // lifecycle itself.
        if (resolvedLifecycle instanceof Lifecycle) {
            builder.lifecycle((Lifecycle) resolvedLifecycle);
        }
        if (allowHardware != null) {
            // A null Boolean keeps Coil's hardware-bitmap default, while an explicit false is
            // passed on.
            builder.allowHardware(allowHardware);
        }
        if (cornerTransform != null) {
            // Only the corner transform's transition factory reaches Coil.
            builder.transitionFactory(cornerTransform.factory);
        }
        if (transformations != null) {
            builder.transformations(transformations);
        }
        // A resource id wins, then placeholderDrawable, then placeholder; with id 5 and a drawable
        // both set, only the id reaches Coil.
        if (placeholderResId != 0) {
            builder.placeholder(placeholderResId);
        } else if (placeholderDrawable != null) {
            builder.placeholder(placeholderDrawable);
        } else if (placeholder != null) {
            builder.placeholder(placeholder);
        }
        if (error != null) {
            builder.error(error);
        }
        if (diskCacheMode != 0) {
            // Disabling is the only choice here; mode 0 leaves Coil's default disk policy.
            builder.diskCachePolicy(CachePolicy.DISABLED);
        }
        if (memoryKey != null) {
            builder.placeholderMemoryCacheKey(memoryKey.key);
        }
        // memoryCacheKey takes precedence over diskKey, and both end up as Coil's memory cache
        // key.
        if (memoryCacheKey != null) {
            builder.memoryCacheKey(memoryCacheKey.key);
        } else if (diskKey != null) {
            builder.memoryCacheKey(diskKey.key);
        }
        if (cacheKey != null) {
            builder.diskCacheKey(cacheKey);
        }
        // Coil gets only one listener: listener when it is set, otherwise callback.
        if (listener != null) {
            builder.listener(listener);
        } else if (callback != null) {
            builder.listener(callback);
        }
        return builder.build();
    }
}
