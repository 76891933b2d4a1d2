package app.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/**
 * Builds one of two caches chosen by kind: 0 gives the in-memory bitmap cache, any other value
 * gives the shared disk cache.
 */
public final class CacheFactory extends FunctionBase implements Provider2 {
    public final CacheHost host;
    public final int kind;

    public CacheFactory(CacheHost cacheHost, int i) {
        super(0);
        this.kind = i;
        this.host = cacheHost;
    }

    @Override
    public final Object invoke() {
        double lowRamDevice;
        CacheStats cacheStats;
        int kind = this.kind;
        final CacheHost cacheHost = this.host;
        switch (kind) {
            case 0:
                Context context = (Context) cacheHost.context;
                Bitmap.Config[] bitmapConfigs = ContextUtils2.bitmapConfigs;
                try {
                    ActivityManager activityManager = (ActivityManager) ServiceLocator.getService(context, ActivityManager.class);
                    if (activityManager.isLowRamDevice()) {
                        // Low-RAM devices give the memory cache 15% of the heap instead of 20%; if
                        // the service lookup throws, 20% is used.
                        lowRamDevice = 0.15d;
                    } else {
                        lowRamDevice = 0.2d;
                    }
                } catch (Exception ignored) {
                    lowRamDevice = 0.2d;
                }
                cacheStats = new CacheStats();
                int maxSize = 0;
                if (lowRamDevice > 0.0d) {
                    Bitmap.Config[] sizingConfigs = ContextUtils2.bitmapConfigs;
                    // Fallback heap class in megabytes when the lookup below throws, so sizing
                    // still yields a positive bound.
                    int memoryClass = 256;
                    try {
                        ActivityManager activityManager = (ActivityManager) ServiceLocator.getService(context, ActivityManager.class);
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
                // A zero or negative size would make a useless bound, so an unbounded cache is
                // returned then.
                if (maxSize > 0) {
                    return new CacheHandle(new SizedCache(maxSize, cacheStats), cacheStats);
                }
                return new CacheHandle(new UnboundedCache(cacheStats), cacheStats);
            default:
                AppUtils lock = AppUtils.INSTANCE;
                Context hostContext = (Context) cacheHost.context;
                DiskCache diskCache;
                // The disk cache is created at most once per process and shared; the lock keeps
                // two callers from building two caches over one directory.
                synchronized (lock) {
                    diskCache = AppUtils.diskCache;
                    if (diskCache == null) {
                        DiskCacheBuilder diskCacheBuilder = new DiskCacheBuilder();
                        File directory = FileDirs.ensureDirectory(ContextUtils2.getAppContext(hostContext));
                        String str = CacheKeys.NAME;
                        diskCacheBuilder.directory = PathUtils.fromFile(directory);
                        diskCache = diskCacheBuilder.build();
                        AppUtils.diskCache = diskCache;
                    }
                }
                return diskCache;
        }
    }
}
