package app.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

/**
 * A database handle; transactions opened with a begin call are closed by endTransaction, and only
 * count as committed after setTransactionSuccessful.
 */
public interface SqlDatabase extends Closeable {
    void beginTransaction();
    void endTransaction();
    void setTransactionSuccessful();
    void beginTransactionNonExclusive();
    boolean inTransaction();
    void execSql(String sql);
    SqlStatement compileStatement(String sql);
    boolean isOpen();
    /**
     * Checks if write-ahead logging (WAL) is enabled.
     *
     * @return true if the database uses write-ahead logging (WAL) mode
     */
    boolean isWriteAheadLoggingEnabled();

    /**
     * Runs the query's SQL after it binds its own arguments.
     */
    Cursor query(SqlQueryable query);

    Cursor queryWithSignal(SqlQueryable query, CancellationSignal cancellationSignal);
}
