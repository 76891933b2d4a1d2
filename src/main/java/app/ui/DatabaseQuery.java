package app.ui;

import dralalio.launcher.savesystem.Database;

public final class DatabaseQuery extends FunctionBase implements BinaryFunction {
    public static final DatabaseQuery INSTANCE = new DatabaseQuery();

    public DatabaseQuery() {
        // Arity 2 matches the two-argument invoke.
        super(2);
    }

    // Resolves the Database from the scope and returns its DAO.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used and it must be a ComponentScope; the second is ignored.
        return ((Database) ((ComponentScope) obj).resolve(null, ClassRegistry.resolve(Database.class), null)).getDao();
    }
}
