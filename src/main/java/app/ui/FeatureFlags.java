/*
 * Constant switches read as static fields. Each SDK flag compares the platform level, read once
 * when the class loads, against a minimum level. On SDK 30, for example, every flag up to level 29
 * is true and those at 31 and 33 are false. The other flags are fixed literals, except emulator,
 * which tests the build fingerprint. The private constructor keeps the class a static holder.
 */
package app.ui;

import android.os.Build;

// Platform features by SDK level, and the build's install/debug flags (this build: sideloaded, not premium).
public final class FeatureFlags {
    /**
     * Read once when the class initializes; every SDK flag below compares against this same value.
     */
    private static final int SDK = Build.VERSION.SDK_INT;

    /**
     * Each flag is true at its level and every later one: audioSupported is true on 23 and above
     * and false on 22.
     */
    public static final boolean audioSupported = SDK >= 23;
    public static final boolean largeIconEnabled = SDK >= 23;
    public static final boolean compatIconsEnabled = SDK >= 23;
    public static final boolean conversationTitleSupported = SDK >= 24;
    public static final boolean actionsEnabled = SDK >= 24;
    public static final boolean useNewNormalizer = SDK >= 24;
    public static final boolean shortcutsEnabled = SDK >= 25;
    public static final boolean supportsShortcuts = SDK >= 25;
    public static final boolean autofillSupported = SDK >= 26;
    public static final boolean SUPPORTS_OREO_MR_1 = SDK >= 27;
    public static final boolean hasHybridBackground = SDK >= 27;
    public static final boolean groupConversationSupported = SDK >= 28;
    public static final boolean useMessagingUser = SDK >= 28;
    public static final boolean accessibilityHeadings = SDK >= 28;
    public static final boolean lockScreenSupported = SDK >= 28;
    public static final boolean widgetsSupported = SDK >= 28;
    public static final boolean atLeastAndroid10 = SDK >= 29;
    public static final boolean hasSystemDarkMode = SDK >= 29;
    public static final boolean useContextAwareInflation = SDK >= 29;
    public static final boolean atLeastAndroid12 = SDK >= 31;
    public static final boolean materialYou = SDK >= 31;
    public static final boolean supportsMaxResize = SDK >= 31;
    public static final boolean bluetoothConnectRequired = SDK >= 31;
    public static final boolean notificationsEnabled = SDK >= 33;
    public static final boolean notificationPermission = SDK >= 33;
    public static final boolean useTypedParcelable = SDK >= 33;

    // Features that are on in every build.
    public static final boolean enabled = true;
    public static final boolean calendarAgenda = true;
    public static final boolean sensorFeatureEnabled = true;
    public static final boolean wallpaperCollection = true;

    // How this build was installed and built.
    public static final boolean sideloaded = true;
    /**
     * Among these install flags, only sideloaded is true.
     */
    public static final boolean playStoreInstall = false;
    public static final boolean amazonInstall = false;
    public static final boolean fdroidInstall = false;
    public static final boolean betaTester = false;
    public static final boolean internalBuild = false;
    public static final boolean debugMode = false;
    public static final boolean debuggable = false;
    public static final boolean testDevice = false;
    public static final boolean monospaceErrors = false;
    /**
     * The null check comes first, so a missing fingerprint gives false instead of throwing; a
     * fingerprint beginning with "generic" gives true.
     */
    public static final boolean emulator = Build.FINGERPRINT != null && Build.FINGERPRINT.startsWith("generic");
    // Pro features stay locked in this build.
    public static final boolean premium = false;

    private FeatureFlags() {
    }
}
