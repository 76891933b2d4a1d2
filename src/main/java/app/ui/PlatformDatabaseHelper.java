/*
 * Builds one AndroidX framework helper in the constructor and forwards every call to it; the
 * public fields only keep the settings for callers to read. The version is taken from the
 * callback, so the callback decides which version the file is opened at.
 */
package app.ui;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

// The framework SQLite open helper for one database file (null name: in memory); hands on to
// AndroidX's FrameworkSQLiteOpenHelperFactory.
public final class PlatformDatabaseHelper implements SupportSQLiteOpenHelper {
    public final Context context;
    public final String fileName;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final int version;
    public final boolean useNoBackupFiles;
    public final boolean allowDataLossOnRecovery;
    public boolean writeAheadLogging;
    private final SupportSQLiteOpenHelper delegate;

    public PlatformDatabaseHelper(Context context, String fileName, SupportSQLiteOpenHelper.Callback callback,
                                  boolean useNoBackupFiles, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.fileName = fileName;
        this.callback = callback;
        this.version = callback.version;
        this.useNoBackupFiles = useNoBackupFiles;
        // With allowDataLossOnRecovery set, AndroidX may delete a file it can't open and start
        // again with an empty one.
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        // Configured once here; only write-ahead logging can change afterwards, through its
        // setter.
        this.delegate = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context)
                        .name(fileName)
                        .callback(callback)
                        .noBackupDirectory(useNoBackupFiles)
                        .allowDataLossOnRecovery(allowDataLossOnRecovery)
                        .build());
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        // Kept so callers can read back the last value asked for; the delegate applies it.
        writeAheadLogging = enabled;
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        // The first open creates or upgrades the file through the callback, as
        // SupportSQLiteOpenHelper's contract sets out.
        return delegate.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return delegate.getReadableDatabase();
    }

    @Override
    public void close() {
        delegate.close();
    }
}
