// Stand-in for Room's SharedSQLiteStatement, the base of its entity adapters: compiles the adapter's
// SQL once and lends that statement to one caller at a time.
package room;

import app.db.SqlStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class EntityAdapter {
    public final RoomDatabase database;
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private SqlStatement statement;

    /** kind: 1 for an insertion adapter, 0 for an update or deletion adapter; both run alike. */
    public EntityAdapter(RoomDatabase database, int kind) {
        this.database = database;
    }

    public abstract String createQuery();

    public final SqlStatement acquire() {
        database.assertNotMainThread();
        if (!lock.compareAndSet(false, true)) {
            return database.getOpenHelper().getWritableDatabase().compileStatement(createQuery());
        }
        if (statement == null) {
            statement = database.getOpenHelper().getWritableDatabase().compileStatement(createQuery());
        }
        return statement;
    }

    public final void release(SqlStatement released) {
        if (released == statement) {
            lock.set(false);
        }
    }
}
