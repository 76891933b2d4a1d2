/*
 * Coroutine block that hands a wallpaper file to its host and finishes with Unit; the scope
 * argument is ignored.
 */
package app;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

// Coroutine body (scope, continuation) that applies a wallpaper file through its host.
public final class AnimatorCancelTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final WallpaperHost host;
    public final int kind;
    public final File file;

    public AnimatorCancelTask(WallpaperHost host, int kind, File file) {
        this.host = host;
        this.kind = kind;
        this.file = file;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // Runs on whatever dispatcher launched the coroutine; an exception here fails the
        // coroutine instead of returning Unit.
        host.applyWallpaper(file);
        return Unit.INSTANCE;
    }
}
