/*
 * Acts as a LayoutInflater.Factory2 that gives the activity's own view factory the first chance at
 * every view and falls back to creating it with the platform inflater. It then restyles any
 * resulting TextView with a typeface picked from two custom boolean attributes, taken from a font
 * provider that is resolved lazily on first use. A cloned inflater is kept for the most recent
 * context that differs from the base inflater's.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

public final class FontStyleLayoutFactory
        implements LayoutInflater.Factory2 {
    public static final FontStyleLayoutFactoryCompanion Companion =
            new FontStyleLayoutFactoryCompanion();
    /**
     * When this returns a view, none of the fallback creation paths run.
     */
    public final LayoutInflater.Factory2 delegateFactory;
    public final LayoutInflater layoutInflater;
    public final LazyValue fontPreferences;
    /**
     * Holds the last clone made for a foreign context, reused only while later views arrive with
     * that same context and replaced when another one arrives.
     */
    public LayoutInflater cachedInflater;

    public FontStyleLayoutFactory(InputHost activity) {
        this.delegateFactory = (LayoutInflater.Factory2) activity.getViewFactory();
        this.layoutInflater = activity.getLayoutInflater();
        this.fontPreferences = CoroutineLauncher2.lazy(
                LazyMode2.SYNCHRONIZED, new ActivityProvider(activity, 18));
    }

    @Override
    public final View onCreateView(String str, Context context, AttributeSet attributeSet) {
        // Delegates to the four-argument form with no parent view.
        return onCreateView(null, str, context, attributeSet);
    }

    @Override
    public final View onCreateView(View view, String str, Context context, AttributeSet attributeSet) {
        View view2 = this.delegateFactory.onCreateView(view, str, context, attributeSet);
        if (view2 == null) {
            try {
                view2 = null;
                // This createView overload takes the context directly, so no clone is needed.
                if (FeatureFlags.useContextAwareInflation) {
                    view2 = this.layoutInflater.createView(context, str, null, attributeSet);
                } else if (CoroutineLauncher2.areEqual(context, this.layoutInflater.getContext())) {
                    view2 = this.layoutInflater.createView(str, null, attributeSet);
                } else {
                    LayoutInflater layoutInflater = this.cachedInflater;
                    if (layoutInflater != null &&
                            CoroutineLauncher2.areEqual(context, layoutInflater.getContext())) {
                        view2 = layoutInflater.createView(str, null, attributeSet);
                    } else {
                        // Cloning gives the created view the requested context; caching the clone
                        // avoids cloning again for consecutive views from that context.
                        LayoutInflater cloneInContext = this.layoutInflater.cloneInContext(context);
                        this.cachedInflater = cloneInContext;
                        view2 = cloneInContext.createView(str, null, attributeSet);
                    }
                }
            } catch (ClassNotFoundException e) {
                view2 = null;
            } catch (InflateException e2) {
            }
        }
        if (view2 instanceof TextView) {
            TextView textView = (TextView) view2;
            FontProvider fontProvider = (FontProvider) this.fontPreferences.getValue();
            // The order of this array sets the indices read below: 0 is isFontBold and 1 is
            // isFontExtravagant.
            TypedArray obtainStyledAttributes = textView.getContext().obtainStyledAttributes(attributeSet, new int[]{R.attr.isFontBold, R.attr.isFontExtravagant}, 0, 0);
            try {
                boolean z = obtainStyledAttributes.getBoolean(0, false);
                if (!z) {
                    // Bold is also kept when the inflated typeface is already bold, for example
                    // from a textStyle set in the layout.
                    z = textView.getTypeface() != null && textView.getTypeface().isBold();
                }
                FontInfo fontStyle = fontProvider.getTypefaces().getTypeface(obtainStyledAttributes.getBoolean(1, false), z);
                // The scale multiplies the current pixel size, since unit 0 is pixels; a 40px text
                // at scale 1.1 becomes 44px.
                if (fontStyle.scale != 1.0f) {
                    textView.setTextSize(0, textView.getTextSize() * fontStyle.scale);
                }
                // Passing the new typeface's own style requests no extra synthetic bold or italic.
                textView.setTypeface(fontStyle.typeface, fontStyle.typeface.getStyle());
            } finally {
                // Recycling in finally returns the TypedArray even if styling throws.
                obtainStyledAttributes.recycle();
            }
        }
        return view2;
    }
}
