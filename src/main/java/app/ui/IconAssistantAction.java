/*
 * Turns the icon assistant switch into a single preference write. The presence of
 * IconPackPickerState.ENABLED_DATE stands for "on", and its value records when the switch was
 * turned on.
 */
package app.ui;

// The icon assistant switch of the icon pack sheet (sheet, checked, continuation): turning it on
// stores the time it was turned on, turning it off removes it. A value that is not a Boolean
// flips the stored state. kind 0 is the only kind.
public final class IconAssistantAction extends FunctionBase implements DialogCallback {
    public final ItemHolder holder;
    public final int kind;
    public final ScreenStackController controller;

    public IconAssistantAction(ItemHolder holder, int kind, ScreenStackController controller) {
        super(3);
        this.holder = holder;
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object sheet, Object value, Object continuation) {
        // A non-Boolean value is read as "toggle": the current state comes from a fresh
        // IconPackPickerState over the same preferences and is negated.
        boolean enable = value instanceof Boolean
                ? (Boolean) value
                : !new IconPackPickerState(holder.preferences).iconAssistantEnabled;
        if (enable) {
            // Each time the switch is turned on, the enable time is overwritten with the current
            // time. apply() writes asynchronously.
            holder.preferences.edit().putLong(IconPackPickerState.ENABLED_DATE, System.currentTimeMillis()).apply();
        } else {
            holder.preferences.edit().remove(IconPackPickerState.ENABLED_DATE).apply();
        }
        // The result is the same whichever branch ran.
        return UnitResult.UNIT;
    }
}
