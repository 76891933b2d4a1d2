/*
 * Builds image-loading caches for the Coil library on demand. Kind 0 yields a memory cache sized
 * as a fraction of the app's heap, and any other kind yields a single disk cache. invoke reads
 * both the kind and the host's context, so one class serves both cache types. The disk cache is
 * created lazily under a lock and stored in a static field, so every later call, from any
 * instance, returns that same object.
 */
package app.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import coil.disk.DiskCache;
import coil.memory.EmptyStrongMemoryCache;
import coil.memory.RealMemoryCache;
import coil.memory.RealStrongMemoryCache;
import coil.memory.RealWeakMemoryCache;
import coil.util.SingletonDiskCache;

import java.io.File;

public final class CacheFactory extends FunctionBase implements Provider2 {
    public final CacheHost host;
    /**
     * Selects what invoke builds: 0 gives a new memory cache, every other value gives the shared
     * disk cache.
     */
    public final int kind;
    // The shared disk cache, built once per process.
    public static DiskCache diskCache;

    public CacheFactory(CacheHost cacheHost, int i) {
        super(0);
        this.kind = i;
        this.host = cacheHost;
    }

    @Override
    public final Object invoke() {
        double lowRamDevice;
        RealWeakMemoryCache cacheStats;
        int kind = this.kind;
        final CacheHost cacheHost = this.host;
        switch (kind) {
            case 0:
                Context context = (Context) cacheHost.context;
                Bitmap.Config[] bitmapConfigs = ContextUtils2.bitmapConfigs;
                try {
                    ActivityManager activityManager = ContextCompat.getSystemService(context, ActivityManager.class);
                    // Low-RAM devices give the memory cache 15% of the heap instead of 20%; if the
                    // ActivityManager lookup or query throws, 20% is used.
                    if (activityManager.isLowRamDevice()) {
                        lowRamDevice = 0.15d;
                    } else {
                        lowRamDevice = 0.2d;
                    }
                } catch (Exception ignored) {
                    lowRamDevice = 0.2d;
                }
                // The same weak cache instance is passed to both the strong cache and the
                // RealMemoryCache, so both wrap one shared weak store.
                cacheStats = new RealWeakMemoryCache();
                int maxSize = 0;
                if (lowRamDevice > 0.0d) {
                    Bitmap.Config[] sizingConfigs = ContextUtils2.bitmapConfigs;
                    // 256 is the fallback heap size in megabytes, kept when the memory-class
                    // lookup throws.
                    int memoryClass = 256;
                    try {
                        ActivityManager activityManager = ContextCompat.getSystemService(context, ActivityManager.class);
                        // 0x100000: the application asked for a large heap
                        boolean isLargeHeap = (context.getApplicationInfo().flags & 0x100000) != 0;
                        if (true == isLargeHeap) {
                            memoryClass = activityManager.getLargeMemoryClass();
                        } else {
                            memoryClass = activityManager.getMemoryClass();
                        }
                    } catch (Exception ignored) {
                    }
                    // The memory cache takes this fraction of the heap, in bytes
                    maxSize = (int) (lowRamDevice * memoryClass * 1024.0d * 1024.0d);
                }
                // Example: a 256 MB heap at 0.2 gives 0.2 × 256 × 1024 × 1024 = 53,687,091.2,
                // truncated to 53,687,091 bytes; a size of 0 instead yields a memory cache with an
                // empty strong layer.
                if (maxSize > 0) {
                    return new RealMemoryCache(new RealStrongMemoryCache(maxSize, cacheStats), cacheStats);
                }
                return new RealMemoryCache(new EmptyStrongMemoryCache(cacheStats), cacheStats);
            default:
                SingletonDiskCache lock = SingletonDiskCache.INSTANCE;
                Context hostContext = (Context) cacheHost.context;
                DiskCache diskCache;
                // Locking on the library's singleton makes the null check and the assignment of
                // the static field one step, so concurrent callers cannot build two disk caches on
                // the same directory.
                synchronized (lock) {
                    diskCache = CacheFactory.diskCache;
                    if (diskCache == null) {
                        DiskCache.Builder diskCacheBuilder = new DiskCache.Builder();
                        // The cache lives in a child directory named by CacheKeys.NAME inside the
                        // directory that FileDirs.ensureDirectory returns for the application
                        // context.
                        File directory = FileDirs.ensureDirectory(ContextUtils2.getAppContext(hostContext));
                        String str = CacheKeys.NAME;
                        diskCacheBuilder.directory(new File(directory, str));
                        diskCache = diskCacheBuilder.build();
                        CacheFactory.diskCache = diskCache;
                    }
                }
                return diskCache;
        }
    }
}
