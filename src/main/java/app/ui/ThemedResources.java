/*
 * Resource state carrying a per-child table of style index arrays, either inherited from the
 * previous resources or newly allocated.
 */
package app.ui;

import android.content.res.Resources;

public abstract class ThemedResources extends ContainerState {
    public int[][] styleIndices;

    public ThemedResources(ThemedResources previousResources, ContainerOwner xmlPack, Resources parentResources) {
        super(previousResources, xmlPack, parentResources);
        if (previousResources != null) {
            // The table is shared by reference, so changes seen through either object show in
            // both.
            this.styleIndices = previousResources.styleIndices;
        } else {
            // One row per child; every row starts null.
            this.styleIndices = new int[children.length][];
        }
    }
}
