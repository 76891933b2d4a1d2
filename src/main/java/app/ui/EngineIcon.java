/*
 * Has one method, which gives the search engine's icon for a context.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

// Loads a search engine's icon.
public interface EngineIcon {
    Drawable load(Context context);
}
