/*
 * Contract for a bitmap load: cache lookup by key, success delivery, or error code.
 */
package app.ui;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapCallback {

    coil.memory.MemoryCache.Value load(ImageKeyWrapper key);

    void onLoaded(ImageKeyWrapper key, Bitmap bitmap, Map extras);

    void onError(int result);
}
