/*
 * Runs a substring search over contact display names. Without READ_CONTACTS it returns an empty
 * list and never queries. With the permission, it matches DISPLAY_NAME_PRIMARY against LIKE
 * %query% and collects each row's name in the default sort order.
 */
package app.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

// Contact names for search; empty without the contacts permission.
public final class ContactsRepository {
    public final Context context;

    public ContactsRepository(Context context) {
        // Holds the application context, not the caller's own context.
        this.context = context.getApplicationContext();
    }

    public final List<String> search(String query) {
        List<String> names = new ArrayList<>();
        if (context.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return names;
        }
        String[] projection = {ContactsContract.Contacts.DISPLAY_NAME_PRIMARY};
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, projection,
                ContactsContract.Contacts.DISPLAY_NAME_PRIMARY + " LIKE ?", new String[]{"%" + query + "%"}, null)) {
            // The query may return null; the null check then leaves the list empty, and
            // try-with-resources skips closing a null cursor.
            while (cursor != null && cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }
}
