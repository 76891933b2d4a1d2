/*
 * Delegates SupportSQLiteQuery to a pooled RoomSQLiteQuery so it can be handed to Room query
 * calls. acquire takes the argument count first, the reverse of RoomSQLiteQuery.acquire. release
 * must be called once the query is finished, and the query must not be used after that.
 */
package app.ui;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

// A pooled Room query (RoomSQLiteQuery); release() hands it back to Room's pool.
public final class SqlQuery implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    public SqlQuery(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(RoomSQLiteQuery.acquire(sql, argCount));
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    public void release() {
        query.release();
    }
}
