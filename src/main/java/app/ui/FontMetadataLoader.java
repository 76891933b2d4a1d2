/*
 * Starts the font provider's metadata load for a callback. An executor stored in mExecutor is
 * applied first, under mLock, and then the config's repo loader is asked to load.
 */
package app.ui;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import java.util.concurrent.Executor;

/** Loads the emoji font's metadata from a font provider (EmojiCompat's font request loader), on mExecutor when set. */
public final class FontMetadataLoader extends FontRequestEmojiCompatConfig {
    /**
     * Guards mExecutor, which another thread may set while a load is starting.
     */
    public final Object mLock = new Object();
    public Executor mExecutor;

    public FontMetadataLoader(Context context, FontRequest request) {
        super(context, request);
    }

    // Starts the load; the callback hears of the metadata or the failure.
    public void registerObserver(EmojiCompat.MetadataRepoLoaderCallback callback) {
        synchronized (mLock) {
            // mExecutor is read under the lock and applied only when it is set. The load itself
            // starts outside the lock, so it never holds mLock.
            if (mExecutor != null) setLoadingExecutor(mExecutor);
        }
        getMetadataRepoLoader().load(callback);
    }
}
