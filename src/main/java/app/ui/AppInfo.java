/*
 * Immutable value holder: four ints fixed by the constructor and read through public final fields,
 * with no behavior of its own.
 */
package app.ui;

// A launcher version: its version code, the icon of its changelog card, and its title and icon in the changelog list.
public class AppInfo {
    public final int versionCode;
    public final int changelog;
    public final int titleRes;
    public final int iconRes;

    public AppInfo(int versionCode, int changelog, int titleRes, int iconRes) {
        this.versionCode = versionCode;
        this.changelog = changelog;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
