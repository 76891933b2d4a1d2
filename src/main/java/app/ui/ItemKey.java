/*
 * A value holding the parts that name a list or screen entry, plus an untyped extra. keyFor
 * chooses how a SaveQueryProvider keys the entry: by component when both package and class are
 * present, otherwise by class name alone.
 */
package app.ui;

import android.content.ComponentName;

// Identifies a list/screen entry by class name, package and serial; ALL is the key of the full apps list.
public class ItemKey {
    public static final ItemKey ALL = new ItemKey("ALL", null, null, null);

    public final String className;
    public final String packageName;
    public final String serial;
    public final Object extra;

    public ItemKey(String className, String packageName, String serial, Object extra) {
        this.className = className;
        this.packageName = packageName;
        this.serial = serial;
        this.extra = extra;
    }

    // The key a search provider stores the entry under.
    public String keyFor(SaveQueryProvider provider) {
        // Both names are needed to build a ComponentName. ALL has a null package, so it always
        // takes the lookupKey path with "ALL" as the class name.
        if (packageName != null && className != null) {
            return provider.componentKey(new ComponentName(packageName, className));
        }
        return provider.lookupKey(className);
    }

    @Override
    public String toString() {
        // Only the class and package appear in the text; serial and extra are left out.
        return "ItemKey(" + className + ", " + packageName + ")";
    }
}
