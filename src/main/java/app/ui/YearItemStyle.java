/*
 * A reusable style: apply builds a new rounded GradientDrawable per call, so cells never share one
 * background, and sets it with the given radius, fill and outline.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

// How a year cell of the calendar picker looks: text colour and a rounded background with an outline.
public final class YearItemStyle {
    public final ColorStateList textColor;
    public final ColorStateList backgroundColor;
    public final ColorStateList strokeColor;
    public final int strokeWidth;
    public final float cornerRadius;

    public YearItemStyle(ColorStateList textColor, ColorStateList backgroundColor, ColorStateList strokeColor,
                         int strokeWidth, float cornerRadius) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
    }

    public void apply(TextView view) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(cornerRadius);
        // Colour state lists let fill and outline follow the view's state, such as selected or
        // pressed, without rebinding.
        background.setColor(backgroundColor);
        background.setStroke(strokeWidth, strokeColor);
        view.setBackground(background);
        // A null text colour leaves the view's own colour in place; the two drawable colours are
        // passed as given.
        if (textColor != null) {
            view.setTextColor(textColor);
        }
    }
}
