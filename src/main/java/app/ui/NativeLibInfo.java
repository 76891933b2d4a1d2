/*
 * Immutable value: the three strings are set once in the constructor and stored as given, with no
 * checks.
 */
package app.ui;

// A native library's architecture, file name and build id.
public final class NativeLibInfo extends LibInfo {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public NativeLibInfo(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }
}
