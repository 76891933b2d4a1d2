/*
 * A single-method interface that returns the markers as a raw List.
 */
package app.ui;

import java.util.List;

// Gives the section markers currently shown in the list.
public interface MarkerSource {
    List getMarkers();
}
