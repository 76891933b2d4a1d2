/*
 * transform keeps the full width if the crop fits, else the full height, and returns the input
 * untouched when no crop is needed.
 */
package app.ui;

import android.graphics.Bitmap;

import coil.size.Size;
import coil.transform.Transformation;
import kotlin.coroutines.Continuation;

// A Coil transformation that crops the image's centre to a width / height ratio (e.g. the screen's, so a
// thumbnail shows what the wallpaper will show). An infinite or invalid ratio leaves the image as it is.
public final class RatioSize implements Transformation {
    public final float ratio;

    public RatioSize(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public String getCacheKey() {
        return RatioSize.class.getName() + "-" + ratio;
    }

    @Override
    public Object transform(Bitmap input, Size size, Continuation<? super Bitmap> continuation) {
        // The negated test also catches NaN, which fails every comparison.
        if (!(ratio > 0f) || Float.isInfinite(ratio)) {
            return input;
        }
        int width = input.getWidth();
        int height = input.getHeight();
        int cropWidth = width;
        // For example, a 1000x1000 image with ratio 0.5 wants height 2000, which is too tall, so
        // the height stays 1000 and the width becomes 500.
        int cropHeight = Math.round(width / ratio);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = Math.round(height * ratio);
        }
        if (cropWidth <= 0 || cropHeight <= 0 || (cropWidth == width && cropHeight == height)) {
            return input;
        }
        // The offsets centre the crop: (1000 - 500) / 2 = 250 from the left and 0 from the top.
        return Bitmap.createBitmap(input, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash follow ratio alone, matching the cache key.
        return other instanceof RatioSize && ((RatioSize) other).ratio == ratio;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(ratio);
    }
}
