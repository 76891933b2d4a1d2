/*
 * invoke titles the sheet, adds one radio item per mode and installs a Save function as the
 * sheet's custom indicator. Save then receives the host and the picked mode as its second
 * argument. It writes to the preferences and notifies the theme only when the pick differs from
 * the value already stored.
 */
package app.ui;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeManagerImpl;

// Fills the text colour sheet: a radio tile per text colour mode (the current one selected); the chosen
// mode is stored (DARK_TEXT_MODE) and the theme told.
public final class TextColorModeAction extends FunctionBase implements Action {
    public final int current;
    public final ThemeSettingsController controller;
    public final ThemeManagerImpl settings;

    public TextColorModeAction(int current, ThemeSettingsController controller, ThemeManagerImpl settings) {
        super(1);
        this.current = current;
        this.controller = controller;
        this.settings = settings;
    }

    @Override
    public Object invoke(Object obj) {
        BottomSheetBuilder sheet = (BottomSheetBuilder) obj;
        sheet.setTitle(sheet.getText(R.string.text_color_title));
        // The modes are 0, 1 and 2 inclusive, and only the item equal to current starts selected,
        // so a current outside that range leaves none selected.
        for (int mode = 0; mode <= 2; mode++) {
            CoroutineLauncher.addRadioItem(sheet, mode, controller.textColorLabel(mode), null, null, null, mode == current, false, null, 220);
        }
        CoroutineLauncher.setCustomIndicator(sheet, new Save(settings));
        return UnitResult.INSTANCE;
    }

    // Stores the selected text colour mode (sheet host, mode) when it differs from the stored one.
    public static final class Save extends FunctionBase implements TwoArgFunction {
        public final ThemeManagerImpl settings;

        public Save(ThemeManagerImpl settings) {
            super(2);
            this.settings = settings;
        }

        @Override
        public Object invoke(Object host, Object mode) {
            int value = ((Number) mode).intValue();
            // An unset preference reads as 0, so picking mode 0 the first time writes nothing and
            // sends no theme notification.
            if (settings.preferences.getInt("dralalio.launcher.key.DARK_TEXT_MODE", 0) != value) {
                // apply updates the in-memory preferences at once and writes to disk later, so
                // notifyThemeChanged already sees the new mode.
                settings.preferences.edit().putInt("dralalio.launcher.key.DARK_TEXT_MODE", value).apply();
                settings.notifyThemeChanged();
            }
            return UnitResult.INSTANCE;
        }
    }
}
