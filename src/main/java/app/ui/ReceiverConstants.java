/*
 * ID is the AlarmReceiver kind number, a compile-time constant.
 */
package app.ui;

// The AlarmReceiver kind whose broadcasts go to a ReceiverController.
public final class ReceiverConstants {
    public static final int ID = 1;

    private ReceiverConstants() {
    }
}
