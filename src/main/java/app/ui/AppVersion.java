/*
 * Static holder of the version constants; the private constructor prevents instances.
 */
package app.ui;

// The launcher's version as reported in support mails.
public final class AppVersion {
    /**
     * These are compile-time constants, so Java code that reads the fields directly gets the
     * values copied in when it is compiled.
     */
    public static final String VERSION_NAME = "1.10.3";
    public static final int VERSION_CODE = 1003;

    private AppVersion() {
    }

    public static String getVersionName() {
        return VERSION_NAME;
    }

    public static int getVersionCode() {
        return VERSION_CODE;
    }
}
