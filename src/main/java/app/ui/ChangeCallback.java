/*
 * Abstract callback told which item range changed: start index, count and a payload object.
 */
package app.ui;

public abstract class ChangeCallback {
    public abstract void onChanged(int startIndex, int itemCount, Object payload);
}
