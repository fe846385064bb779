/*
 * Adapts the SqlDatabase interface onto a framework SQLiteDatabase, forwarding each call and
 * wrapping compiled programs in FrameworkSqlStatement. Queries go through a cursor factory, so an
 * SqlQueryable binds its own arguments into the compiled program before a SQLiteCursor reads it.
 */
package app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

/**
 * SqlDatabase over Android's own SQLiteDatabase.
 */
public final class FrameworkSqlDatabase implements SqlDatabase {
    /**
     * Every call below forwards to this one database.
     */
    public final SQLiteDatabase database;

    public FrameworkSqlDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public void endTransaction() {
        database.endTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public void beginTransactionNonExclusive() {
        database.beginTransactionNonExclusive();
    }

    @Override
    public boolean inTransaction() {
        return database.inTransaction();
    }

    @Override
    public void execSql(String sql) {
        database.execSQL(sql);
    }

    @Override
    public SqlStatement compileStatement(String sql) {
        // Each call compiles a fresh statement, which the caller must close.
        return new FrameworkSqlStatement(database.compileStatement(sql));
    }

    @Override
    public boolean isOpen() {
        return database.isOpen();
    }

    @Override
    public boolean isWriteAheadLoggingEnabled() {
        return database.isWriteAheadLoggingEnabled();
    }

    @Override
    public Cursor query(SqlQueryable query) {
        // Same path as queryWithSignal, with no cancellation.
        return queryWithSignal(query, null);
    }

    @Override
    public Cursor queryWithSignal(SqlQueryable query, CancellationSignal cancellationSignal) {
        // The query binds its own arguments into the compiled program before the cursor reads it.
        return database.rawQueryWithFactory((db, driver, editTable, program) -> {
            // The argument array passed to rawQueryWithFactory is empty, so every value must come
            // from this bind; a placeholder left unbound reads as NULL in SQLite.
            query.bindTo(new FrameworkSqlStatement(program));
            return new SQLiteCursor(driver, editTable, program);
        }, query.getSql(), new String[0], null, cancellationSignal);
    }

    @Override
    public void close() {
        // Closes the framework database itself, not only this wrapper.
        database.close();
    }
}
