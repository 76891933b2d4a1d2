/*
 * Declares a query provider that reports its name, queries records with options and a result
 * listener, and maps components and values to string keys.
 */
package app.ui;

import android.content.ComponentName;

/** @noinspection ALL*/
public interface SaveQueryProvider extends QueryProvider {
    String getName();

    Object queryRecords(String str, Action action, int i, QueryOptions options, ResultListener2 resultListener2);

    String componentKey(ComponentName component);

    String lookupKey(String value);
}
