/*
 * A plain view whose only look is a rounded, translucent white background set once in the
 * constructor; setCurrentSection stores a section and redraws the view.
 */
package dralalio.launcher.scrollbar;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

// The draggable thumb of the app list's scrollbar.
public class ScrollbarHandle extends View {
    public ScrollbarHandle(Context context) {
        this(context, null);
    }

    public ScrollbarHandle(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable thumb = new GradientDrawable();
        thumb.setColor(0x99FFFFFF);
        // The 4 is in dp and density turns it into pixels, so at density 3 the corners are rounded
        // by 12 px.
        thumb.setCornerRadius(getResources().getDisplayMetrics().density * 4f);
        setBackground(thumb);
    }

    // The section being pressed on the bar, or null.
    public app.ui.Section currentSection;

    public void setCurrentSection(app.ui.Section section) {
        currentSection = section;
        invalidate();
    }
}
