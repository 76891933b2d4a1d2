/*
 * A contract for hosts that expose their main fragment, returned untyped as Object.
 */
package app.ui;

// An activity that hosts a main fragment.
public interface MainActivity {
    Object getMainFragment();
}
