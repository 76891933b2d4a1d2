/*
 * Capturing starts in the constructor. capture draws the window's root view into a bitmap, and
 * save inserts a MediaStore image row and streams the PNG into it. capture turns any failure into
 * an error report and a toast. All of this runs on the calling thread.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;
import java.io.OutputStream;

import dralalio.launcher.ui.HomeActivity;

// Takes a screenshot of the home activity's window as soon as it is made and saves it as a PNG
// in the pictures collection; a failure is reported and told with a toast.
public final class ScreenshotAction {
    public final HomeActivity activity;
    public final ErrorHandler errorHandler;

    public ScreenshotAction(HomeActivity activity, ErrorHandler errorHandler) {
        this.activity = activity;
        this.errorHandler = errorHandler;
        // Because capture runs from the constructor, each new instance takes exactly one
        // screenshot.
        capture();
    }

    public void capture() {
        View root = activity.getWindow().getDecorView().getRootView();
        // A view that has not been laid out has zero size, and Bitmap.createBitmap rejects
        // dimensions of zero or less.
        if (root.getWidth() <= 0 || root.getHeight() <= 0) {
            Toast.makeText(activity, "Screenshot failed: nothing drawn yet", Toast.LENGTH_SHORT).show();
            return;
        }
        // Full size at 4 bytes per pixel, so a 1080 by 2400 root needs 10,368,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try {
            // A millisecond timestamp keeps the names of separate captures distinct.
            save(bitmap, "screenshot_" + System.currentTimeMillis() + ".png");
            Toast.makeText(activity, "Screenshot saved", Toast.LENGTH_SHORT).show();
        } catch (IOException | RuntimeException e) {
            ErrorReporter.report(e);
            Toast.makeText(activity, "Screenshot failed", Toast.LENGTH_SHORT).show();
        } finally {
            // Runs after both success and failure, freeing the pixels once they are saved or
            // abandoned.
            bitmap.recycle();
        }
    }

    private void save(Bitmap bitmap, String name) throws IOException {
        ContentResolver resolver = activity.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // The RELATIVE_PATH column exists only from API 29, so older releases leave it out.
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/Screenshots");
        }
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when no row can be created; throwing IOException here sends that
        // case to the same failure toast.
        if (uri == null) {
            throw new IOException("Could not create " + name);
        }
        // try-with-resources closes the stream even when writing fails.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // PNG is lossless, so quality 100 has no effect; a false from compress means nothing
            // usable was written.
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("Could not write " + name);
            }
        }
    }
}
