/*
 * Continuation object for WallpaperRepository.refresh. Resuming stores the incoming value, sets
 * the high label bit and calls refresh again with this object. Its savedValue and step fields hold
 * progress between suspensions.
 */
package app.ui;

import app.ui.WallpaperRepository;

public final class ResumableWallpaperCall extends BaseRequest {
    public Object savedValue;
    public Object result;
    public int labelBits;
    public final WallpaperRepository owner;
    public WallpaperStep step;

    public ResumableWallpaperCall(WallpaperRepository wallpaperRepository, ResultListener2 completion) {
        super(completion);
        this.owner = wallpaperRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks this call as being resumed.
        this.labelBits |= 0x80000000;
        // refresh's return value is handed back directly, with no BoxedValue wrapping.
        return this.owner.refresh(this);
    }
}
