/*
 * Read-only contract for a menu entry's text, icon, key, type and state flags, plus a component
 * key looked up through a coroutine scope.
 */
package app.ui;

public interface MenuItem {
    boolean isSelected();

    Integer getIcon();

    String getKey();

    boolean isVisible();

    int getType();

    CharSequence getTitle();

    boolean isChecked();

    ComponentKey getComponentKey(AppCoroutineScope appCoroutineScope);

    boolean isEnabled();

    boolean isBanner();

    String getName();

    String getDescription();
}
