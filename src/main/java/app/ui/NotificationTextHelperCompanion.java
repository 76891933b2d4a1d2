/*
 * Draws a round letter avatar for a Person into a new bitmap and wraps it as a BitmapDrawable.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.app.Person;

// Avatar of a message sender without an icon: their initial on a circle of the accent color.
public final class NotificationTextHelperCompanion {
    private NotificationTextHelperCompanion() {
    }

    // small picks the size of a per-sender line (32dp) over the card avatar (40dp).
    public static Drawable loadPersonIcon(Context context, Person person, int color, boolean small) {
        float density = context.getResources().getDisplayMetrics().density;
        // Size in pixels: at density 2.5 a small icon is round(80) = 80 px and a large one 100 px.
        // Math.max keeps the size at least 1 px, since createBitmap rejects a zero size.
        int size = Math.max(1, Math.round((small ? 32 : 40) * density));
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The alpha byte is forced to full, so even a transparent accent color paints an opaque
        // circle.
        paint.setColor(color | 0xFF000000);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        CharSequence name = person.getName();
        if (name != null && name.length() > 0) {
            // Takes the first code point rather than the first char, so a name that starts with a
            // surrogate pair keeps the whole character; the uppercasing uses the default locale.
            String initial = new String(Character.toChars(Character.codePointAt(name, 0))).toUpperCase();
            paint.setColor(0xFFFFFFFF);
            paint.setTextSize(size * 0.5f);
            paint.setTextAlign(Paint.Align.CENTER);
            // Centers the glyphs vertically. Ascent is negative, so with ascent -40 and descent 10
            // on a 100 px bitmap, y = 50 - (10 - 40) / 2 = 65.
            float y = size / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(initial, size / 2f, y, paint);
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
