/*
 * Adapts SqlStatement onto a framework SQLiteProgram, swapping argument order where the interface
 * takes the value before the index. Binding works on any program, but the execute methods cast to
 * SQLiteStatement, so they only work on statements from compileStatement, not on a query's
 * program.
 */
package app.db;

import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

/**
 * SqlStatement over Android's own compiled SQLite program; a query's program only binds.
 */
public final class FrameworkSqlStatement implements SqlStatement {
    public final SQLiteProgram program;

    public FrameworkSqlStatement(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void bindLong(int index, long value) {
        // Placeholder indices are 1-based, as in SQLite.
        program.bindLong(index, value);
    }

    @Override
    public void bindDouble(double value, int index) {
        // Interface order is value then index; the framework wants index then value.
        program.bindDouble(index, value);
    }

    @Override
    public void bindNull(int index) {
        program.bindNull(index);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public void bindString(String value, int index) {
        program.bindString(index, value);
    }

    @Override
    public int executeUpdateDelete() {
        // A query cursor's program is not a SQLiteStatement, so this cast throws
        // ClassCastException for it.
        return ((SQLiteStatement) program).executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return ((SQLiteStatement) program).executeInsert();
    }

    @Override
    public void close() {
        program.close();
    }
}
