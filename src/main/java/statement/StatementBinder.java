/*
 * Declares a five-method binder for the arguments of a compiled SQL statement, plus a factory that
 * adapts an Android SQLiteProgram to it, so code written against the interface can also take a
 * recorder in tests.
 */
package statement;

import android.database.sqlite.SQLiteProgram;

/** Binds the arguments of a compiled SQL statement at their 1-based indexes. */
public interface StatementBinder {
    void bindNull(int index);

    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    /**
     * Unlike the other four methods, this one takes the value before the index; implementations
     * must keep that order.
     */
    void bindString(String value, int index);

    /** A binder over an Android SQLite statement or query. */
    static StatementBinder of(final SQLiteProgram program) {
        // Each method forwards to the same-named SQLiteProgram method on the captured program with
        // no checks of its own; bindString puts the index first again, as SQLiteProgram expects.
        return new StatementBinder() {
            @Override
            public void bindNull(int index) {
                program.bindNull(index);
            }

            @Override
            public void bindBlob(int index, byte[] value) {
                program.bindBlob(index, value);
            }

            @Override
            public void bindDouble(int index, double value) {
                program.bindDouble(index, value);
            }

            @Override
            public void bindLong(int index, long value) {
                program.bindLong(index, value);
            }

            @Override
            public void bindString(String value, int index) {
                program.bindString(index, value);
            }
        };
    }
}
