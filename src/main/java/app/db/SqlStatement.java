/*
 * A bindable compiled statement run either as an update/delete returning an int, or as an insert
 * returning a long.
 */
package app.db;

public interface SqlStatement extends StatementBinder {
    int executeUpdateDelete();
    long executeInsert();
}
