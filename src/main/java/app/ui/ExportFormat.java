/*
 * Export formats whose string form is only their file extension, so ZIP prints as ".zip".
 */
package app.ui;

public enum ExportFormat {
    JSON(".json"),
    ZIP(".zip");
    public final String extension;

    ExportFormat(String extension) {
        this.extension = extension;
    }

    @Override
    public final String toString() {
        return this.extension;
    }
}
