/*
 * Plain fields with no synchronization; each one starts null until a sheet or a callback sets it.
 */
package app.ui;

// Mutable state shared between a sheet and its click callbacks: the selected pack, the preview renderer, the parent group.
public final class ClickHandler {
    public Object currentPackId;
    public Object renderer;
    public Object parent;
}
