/*
 * Wraps a fixed SQL string as a queryable with no arguments: getSql returns it unchanged and
 * bindTo leaves the binder untouched.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;

public final class SqlQuery implements SqlQueryable {
    public final String query;

    public SqlQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    @Override
    public final String getSql() {
        return query;
    }

    @Override
    public final void bindTo(StatementBinder binder) {
        // No-op
    }
}
