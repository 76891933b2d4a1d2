/*
 * A Runnable that resets a view's vertical offset.
 */
package app.ui;

import android.view.View;

// Work on a view run at an animation's start; kind 12 puts a view that was tossed away back in its place.
public final class ViewTask implements Runnable {
    public final int kind;
    public final View view;

    public ViewTask(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        // Clears only translationY; other transforms and the horizontal offset stay as they are.
        view.setTranslationY(0.0f);
    }
}
