/*
 * Lays out pack files as nested directories under baseDir, and prunes one version down to a single
 * revision by deleting the other revision trees depth first.
 */
package app.ui;

import java.io.File;

// Where asset packs live on disk: <base>/<pack name>/<version>/<revision>.
public final class PackStore {
    public final File baseDir;

    public PackStore(File baseDir) {
        this.baseDir = baseDir;
    }

    public File packDirectory(int revision, long version, String packName) {
        return new File(new File(new File(baseDir, packName), String.valueOf(version)), String.valueOf(revision));
    }

    // Deletes every revision of the pack's version but the one kept.
    public void removeOtherRevisions(String packName, long version, int keptRevision) {
        File versionDir = new File(new File(baseDir, packName), String.valueOf(version));
        File[] revisions = versionDir.listFiles();
        // A missing or unreadable version directory lists as null, which leaves nothing to delete.
        if (revisions == null) {
            return;
        }
        for (File revision : revisions) {
            // Names are compared as decimal strings, so a directory called 07 does not match kept
            // revision 7 and is removed.
            if (!revision.getName().equals(String.valueOf(keptRevision))) {
                deleteTree(revision);
            }
        }
    }

    private static void deleteTree(File file) {
        // Children go first, as File.delete removes only empty directories.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
