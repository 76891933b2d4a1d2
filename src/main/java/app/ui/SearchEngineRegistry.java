/*
 * Abstract database base that adds a thread check and statement lookups.
 */
package app.ui;

// Room's RoomDatabase as SearchEngineHolder (Room's SharedSQLiteStatement) sees it: refresh() is
// assertNotMainThread(), lookup()/findEngine() compile a statement, handed over in a LazyValue.
public abstract class SearchEngineRegistry extends SqlDatabase {
    public void refresh() {
        assertNotMainThread();
    }

    public LazyValue lookup(String sql) {
        // Compiles the statement now, when lookup runs, and wraps the finished result in an
        // already-initialized lazy.
        return new LazyValue(kotlin.LazyKt.<Object>lazyOf(compileStatement(sql)));
    }

    public LazyValue findEngine(String sql) {
        // Behaves exactly like lookup.
        return lookup(sql);
    }
}
