package app.db;

/**
 * A query: its SQL text, and the arguments it binds before it runs.
 */
public interface SqlQueryable {
    String getSql();

    /**
     * Called after the SQL is compiled and before the query runs.
     */
    void bindTo(StatementBinder binder);
}
