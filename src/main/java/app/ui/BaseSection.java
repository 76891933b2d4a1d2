/*
 * Holds a section's header and coroutine scope as given, and creates a fresh SectionChangeNotifier
 * per section, so no two sections share listeners.
 */
package app.ui;

// Base of the home screen sections: their header, the scope their work runs in, and who hears of item changes.
public abstract class BaseSection {
    public final HeaderItem header;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final SectionChangeNotifier changeListener = new SectionChangeNotifier();

    public BaseSection(HeaderItem header, kotlinx.coroutines.CoroutineScope scope) {
        this.header = header;
        this.scope = scope;
    }
}
