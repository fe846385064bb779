// Stand-in for Room's RoomSQLiteQuery: a pooled query; its callers give it no arguments to bind.
package room;

import app.db.SqlQueryable;
import app.db.StatementBinder;

import java.util.TreeMap;

public final class RoomSQLiteQuery implements SqlQueryable {
    /** Free queries keyed by capacity. */
    public static final TreeMap<Integer, RoomSQLiteQuery> queryPool = new TreeMap<>();

    public String query;
    public int argCount;
    public int capacity;

    @Override
    public String getSql() {
        return query;
    }

    @Override
    public void bindTo(StatementBinder binder) {
        // No arguments are ever set on these queries.
    }
}
