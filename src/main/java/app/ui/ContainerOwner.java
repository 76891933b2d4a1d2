package app.ui;

import android.graphics.drawable.Drawable;

/** A drawable that shows one of several child drawables; its shared state is a ContainerState. */
public abstract class ContainerOwner extends Drawable {
}
