/*
 * A static helper turns an array of parcelables into MessageItems in input order, skipping entries
 * that are not bundles or have no text. The sender comes from the first source that applies: a
 * platform Person on API 28 and later, then a compat person bundle, then a bare name.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.app.Person;

import java.util.ArrayList;

// Reads the "android.messages" bundles of a messaging-style notification: text, time and sender
// (a platform person, a compat person bundle, or a plain sender name; none for the user).
public final class MessageParser {
    private MessageParser() {
    }

    /**
     * bundles must not be null. The result is presized to the input length, but skipped entries
     * make it shorter.
     */
    public static ArrayList parseMessages(Parcelable[] bundles) {
        ArrayList result = new ArrayList(bundles.length);
        for (Parcelable parcelable : bundles) {
            if (!(parcelable instanceof Bundle)) {
                continue;
            }
            Bundle bundle = (Bundle) parcelable;
            CharSequence text = bundle.getCharSequence("text");
            if (text == null) {
                continue;
            }
            Person sender = null;
            // On API 28 and later this branch is taken whenever the key exists, even if its value
            // reads as null; the older keys are then never checked, and the sender stays null.
            if (Build.VERSION.SDK_INT >= 28 && bundle.containsKey("sender_person")) {
                android.app.Person person = Build.VERSION.SDK_INT >= 33
                        ? (android.app.Person) ParcelableCompat.getSenderPerson(bundle, android.app.Person.class)
                        : (android.app.Person) bundle.getParcelable("sender_person");
                if (person != null) {
                    sender = Person.fromAndroidPerson(person);
                }
            } else if (bundle.containsKey("person")) {
                Bundle personBundle = bundle.getBundle("person");
                if (personBundle != null) {
                    sender = Person.fromBundle(personBundle);
                }
            } else if (bundle.containsKey("sender")) {
                sender = new Person.Builder().setName(bundle.getCharSequence("sender")).build();
            }
            result.add(new MessageItem(sender, text, bundle.getLong("time")));
        }
        return result;
    }
}
