/*
 * Coroutine body that looks up one shortcut record in a database and converts it into the result.
 * invoke builds a fresh loader through create, carrying the same database and shortcut info, then
 * runs invokeSuspend directly. The lookup keys are the info's package name, id and user serial. A
 * database error or a missing row is turned into a ShortcutCreationException instead of a result.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import dralalio.launcher.shortcut.ShortcutCreationException;

import java.sql.SQLException;

public final class ShortcutLoader extends SuspendLambda implements SuspendFunction {
    public final ShortcutDatabase database;
    public final ShortcutInfoModel $shortcutInfo;

    public ShortcutLoader(ShortcutDatabase shortcutDatabase, ShortcutInfoModel shortcutInfo, ResultListener2 resultListener2) {
        super(2, resultListener2);
        database = shortcutDatabase;
        $shortcutInfo = shortcutInfo;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried in the resumed value before doing any work.
        ResultHelper.throwOnFailure(obj);
        ShortcutRecord shortcutEntity;
        try {
            // keeps the SQLException catch below valid for javac
            if (false) {
                throw (SQLException) null;
            }
            ShortcutDao shortcutDao = database.dao;
            String packageName = $shortcutInfo.getPackageName();
            String className = $shortcutInfo.getId();
            long rowId = $shortcutInfo.getUserSerial();

            ShortcutDaoImpl daoImpl = (ShortcutDaoImpl) shortcutDao;
            // Argument order is serial, package name, id, not the order the values are read above.
            shortcutEntity = daoImpl.findShortcut(rowId, packageName, className);
        } catch (SQLException e) {
            // Code 1 wraps the SQL error with no message.
            throw new ShortcutCreationException(1, (String) null, e);
        }
        if (shortcutEntity == null) {
            // Code 2 means no row matched the three keys.
            throw new ShortcutCreationException(2, "Shortcut not found", null);
        }
        return database.converter.convert(shortcutEntity);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ResultListener2 resultListener2 = (ResultListener2) obj2;

        // The body contains no suspension point, so passing the unit result runs it to completion
        // and returns the converted record.
        return ((ShortcutLoader) create(coroutineScope, (ResultListener2) resultListener2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public ResultListener2 create(Object obj, ResultListener2 resultListener) {
        return new ShortcutLoader(database, $shortcutInfo, resultListener);
    }
}
