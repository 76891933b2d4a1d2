/*
 * apply is the only write path. It walks the launcher activities and upserts the changed ones,
 * then flags, hides and deletes rows, all inside one transaction on db. rowId, write and bind are
 * its helpers and run inside that transaction.
 */
package app.ui;

import android.content.SharedPreferences;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;

import androidx.core.content.pm.PackageInfoCompat;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.Locale;

// Data access for the App table; queries run on db.
public class AppDao implements SettingsDefaults {
    public final SqlDatabase db;

    public AppDao(SqlDatabase db) {
        this.db = db;
    }

    // Writes a check's diff (checkAppsChanged) into the App table in one transaction: each upserted
    // activity's row is filled from it and marked loaded (flag 2) and shown (bits 256 and 512 cleared),
    // or inserted when it has none; disabled rows get bit 256, hidden rows bit 512; removed rows go.
    // A title of the user's own (ApplyUserTitle's, kept under the row's item key) is written as the row's label.
    public final void apply(ComponentChanges changes, List<LauncherActivityInfo> activities, UserProfileManager users, PackageManager pm, SharedPreferences titles) {
        SearchNormalizer normalizer = new SearchNormalizer();
        // A single timestamp, so all rows inserted in one call share the same added_to_db_date.
        long now = System.currentTimeMillis();
        db.beginTransaction();
        try {
            for (LauncherActivityInfo info : activities) {
                // Rows are keyed by the number that users gives for the activity's user handle.
                long user = users.getSerialNumberForUser(info.getUser());
                // Activities outside the upsert set are skipped, even when they already have rows.
                if (!changes.upsert.contains(new ComponentKey(info.getComponentName(), user))) {
                    continue;
                }
                PackageInfo packageInfo = PackageInfoHelper.getPackageInfo(pm, info.getComponentName().getPackageName());
                // Without package info, the version and both dates are written as 0.
                long versionCode = packageInfo == null ? 0 : PackageInfoCompat.getLongVersionCode(packageInfo);
                long installDate = packageInfo == null ? 0 : packageInfo.firstInstallTime;
                long lastUpdated = packageInfo == null ? 0 : packageInfo.lastUpdateTime;
                // A stored title wins over the activity label. For an activity with no row yet,
                // rowId gives 0, so its key is built from id 0.
                String label = titles.getString(ApplyUserTitle.prefKey(new WidgetSpan(rowId(info, user), 0)), String.valueOf(info.getLabel()));
                // Lowercased with Locale.ROOT so the result does not depend on the device's
                // language.
                String normalized = normalizer.normalize(label.toLowerCase(Locale.ROOT));
                // The section is the normalized label's first letter, or # when it starts otherwise.
                String section = !normalized.isEmpty() && Character.isLetter(normalized.codePointAt(0))
                        ? new String(Character.toChars(normalized.codePointAt(0))).toUpperCase(Locale.ROOT) : "#";
                // 768 is bits 256 and 512 together. Flags 770 become 2, while flags 6 stay 6, so
                // other bits survive.
                SupportSQLiteStatement update = db.compileStatement("UPDATE App SET flags = (flags | 2) & ~768, version_code = ?,"
                        + " install_date = ?, last_updated_date = ?, label = ?, normalized_label = ?, section_label = ?"
                        + " WHERE package_name = ? AND class_name = ? AND user = ?");
                bind(update, versionCode, installDate, lastUpdated, label, normalized, section,
                        info.getComponentName().getPackageName(), info.getComponentName().getClassName(), user);
                // Zero rows changed means the activity has no row yet, so it is inserted instead.
                if (update.executeUpdateDelete() == 0) {
                    // New rows start with flags 2 and with zero icon colour, usage, store category
                    // and categories; added_to_db_date is set only here.
                    SupportSQLiteStatement insert = db.compileStatement("INSERT INTO App (package_name, class_name, user, flags,"
                            + " icon_color, version_code, install_date, added_to_db_date, last_updated_date, usage, store_cat,"
                            + " categories, label, normalized_label, section_label) VALUES (?, ?, ?, 2, 0, ?, ?, ?, ?, 0, 0, 0, ?, ?, ?)");
                    bind(insert, info.getComponentName().getPackageName(), info.getComponentName().getClassName(), user,
                            versionCode, installDate, now, lastUpdated, label, normalized, section);
                    insert.executeInsert();
                }
            }
            // These updates run after the upserts, so a key that is both upserted and disabled
            // ends with bit 256 set.
            for (ComponentKey key : changes.disable) {
                write("UPDATE App SET flags = flags | 256 WHERE package_name = ? AND class_name = ? AND user = ?", key);
            }
            // Setting 512 also clears 256, so a key in both disable and hide ends up hidden only.
            for (ComponentKey key : changes.hide) {
                write("UPDATE App SET flags = (flags & ~256) | 512 WHERE package_name = ? AND class_name = ? AND user = ?", key);
            }
            // Deletes run last, so a key that is also in upsert is still removed.
            for (ComponentKey key : changes.remove) {
                write("DELETE FROM App WHERE package_name = ? AND class_name = ? AND user = ?", key);
            }
            // This is reached only when no statement threw; otherwise endTransaction below rolls
            // back the whole diff.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // The activity's row id, 0 while the table has none (ids start at 1).
    private int rowId(LauncherActivityInfo info, long user) {
        try (Cursor cursor = db.query("SELECT id FROM App WHERE package_name = ? AND class_name = ? AND user = ?",
                new Object[]{info.getComponentName().getPackageName(), info.getComponentName().getClassName(), user})) {
            // A missing row gives 0; if there are duplicates, only the first row's id is used.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    private void write(String sql, ComponentKey key) {
        SupportSQLiteStatement statement = db.compileStatement(sql);
        // Parameters bind in the SQL's order: package, class name, user.
        bind(statement, key.packageName, key.componentName.getClassName(), key.user);
        statement.executeUpdateDelete();
    }

    private static void bind(SupportSQLiteStatement statement, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] instanceof Number) {
                statement.bindLong(i + 1, ((Number) values[i]).longValue());
            } else {
                // Anything that is not a Number must be a String, or the cast throws.
                statement.bindString(i + 1, (String) values[i]);
            }
        }
    }
}
