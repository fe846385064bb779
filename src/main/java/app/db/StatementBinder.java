/*
 * Binds typed values to indexed parameters; bindDouble and bindString take the value first, the
 * other methods take the index first.
 */
package app.db;

import java.io.Closeable;

public interface StatementBinder extends Closeable {
    void bindLong(int index, long value);
    void bindDouble(double value, int index);
    void bindNull(int index);
    void bindBlob(int index, byte[] value);
    void bindString(String value, int index);
}
