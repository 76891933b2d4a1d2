/*
 * A single-argument callback whose behaviour depends on kind. Kind 9 draws an icon's overlay
 * bitmap into a rectangle; kind 4 fills the icons settings sheet with the round-icons switch;
 * every other kind builds the confirmation dialog for running a secret command. The two
 * constructors differ only in whether first also serves as command. The nested callbacks carry out
 * the dialog's Run button and the switch's toggle.
 */
package app.ui;

import dralalio.launcher.R;

// Dialog asking whether to run a typed secret command (kind 25); Run hands the command to the
// handler, which reports an unknown command itself. Kind 4 (icon controller, preferences) fills the
// icons sheet: the round-icons switch.
public final class ThemeUpdater extends FunctionBase implements UnaryFunction {
    public final String command;
    public final int kind;
    /**
     * Untyped; kind 9 expects a Rect, kind 4 SharedPreferences, and every other kind a
     * SecretCommandHandler.
     */
    public final Object target;
    public final Object first;

    public ThemeUpdater(String command, int kind, Object target) {
        super(1);
        this.command = command;
        this.kind = kind;
        this.target = target;
        // Overload resolution picks this constructor only when the first argument's static type is
        // String; an argument typed as Object goes to the other constructor.
        this.first = command;
    }

    public ThemeUpdater(Object first, int kind, Object target) {
        super(1);
        // first holds the kind's own object, an IconBitmap for kind 9 or a PreferenceController
        // for kind 4, and command stays null.
        this.command = null;
        this.kind = kind;
        this.target = target;
        this.first = first;
    }

    @Override
    public Object invoke(Object obj) {
        // Each kind casts obj, first and target to its own types, so a mismatch throws
        // ClassCastException here; kind 9 needs a DrawTarget, an IconBitmap and a Rect.
        if (kind == 9) { ((app.DrawTarget) obj).draw(((IconBitmap) first).overlayBitmap, (android.graphics.Rect) target, true); return UnitResult.INSTANCE; } // (icon bitmap, rect): draws the overlay's rect over the icon
        // Kind 4: obj is the sheet builder, target the SharedPreferences, and first the
        // PreferenceController that the toggle writes through.
        if (kind == 4) {
            BottomSheetBuilder sheet = (BottomSheetBuilder) obj;
            android.content.SharedPreferences preferences = (android.content.SharedPreferences) target;
            sheet.setTitle(sheet.getText(R.string.pref_icons));
            // The switch starts from the same key the toggle reads, and is off when the key is
            // unset.
            sheet.addSwitch("dralalio.launcher.key.USE_ROUND_ICONS", sheet.getText(R.string.pref_round_icons), null,
                    null, new RoundIconsToggle((PreferenceController) first, preferences),
                    preferences.getBoolean("dralalio.launcher.key.USE_ROUND_ICONS", false), true);
            return UnitResult.INSTANCE;
        }
        // Any kind other than 9 and 4 falls through to the secret-command dialog, so an unlisted
        // kind behaves like 25.
        SettingsState dialog = (SettingsState) obj;
        SecretCommandHandler handler = (SecretCommandHandler) target;
        dialog.setTitle("Run secret command?");
        // The message shows the command with a leading slash, for example "/reset" for command
        // "reset".
        CoroutineLauncher.setMessage(dialog, "/" + command, false, false, 6);
        // Run gets a SecretCommandCallback that holds the handler and the command, so pressing it
        // needs nothing further from this object.
        CoroutineLauncher.setPositiveButton(dialog, "Run", null, false, false, false,
                new SecretCommandCallback(handler, command), 30);
        CoroutineLauncher.setNegativeButton(dialog, dialog.getText(R.string.button_cancel), null, 6);
        return UnitResult.INSTANCE;
    }

    // The Run button: handles the command, with z = true so an unknown one is reported.
    public static final class SecretCommandCallback implements DialogCallback {
        public final SecretCommandHandler handler;
        public final String command;

        public SecretCommandCallback(SecretCommandHandler handler, String command) {
            this.handler = handler;
            this.command = command;
        }

        @Override
        public Object invoke(Object dialog, Object arg, Object continuation) {
            // The dialog, argument and continuation are ignored, and the call returns Unit without
            // suspending.
            handler.handleCommand(command, true);
            return UnitResult.INSTANCE;
        }
    }

    // The round-icons switch: flips the setting through the controller's target and drops the cached
    // icon-pack bitmaps so icons are drawn again.
    public static final class RoundIconsToggle implements DialogCallback {
        public final PreferenceController controller;
        public final android.content.SharedPreferences preferences;

        public RoundIconsToggle(PreferenceController controller, android.content.SharedPreferences preferences) {
            this.controller = controller;
            this.preferences = preferences;
        }

        @Override
        public Object invoke(Object dialog, Object value, Object continuation) {
            // The new value is the opposite of the stored one (stored false gives true), read
            // afresh from the preferences on each tap rather than taken from the switch.
            boolean enabled = !preferences.getBoolean("dralalio.launcher.key.USE_ROUND_ICONS", false);
            // The change is written through controller.target rather than by editing the
            // preferences here.
            controller.target.invoke(enabled, continuation);
            // Only a bitmap cache that is a ConfigChangeObserver is cleared; any other cache keeps
            // its icons.
            if (controller.bitmapCache instanceof ConfigChangeObserver) {
                ((ConfigChangeObserver) controller.bitmapCache).clearIconPackCache();
            }
            return UnitResult.INSTANCE;
        }
    }
}
