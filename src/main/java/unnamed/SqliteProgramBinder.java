/*
 * Forwards BindingTarget calls to an Android SQLiteProgram, so the same binding code can fill a
 * compiled statement or query. Indices follow SQLiteProgram, which counts parameters from 1.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramBinder implements BindingTarget {

    public final SQLiteProgram program;

    public SqliteProgramBinder(SQLiteProgram program) {
        this.program = program;
    }

    /**
     * Blob and double take the value before the index, unlike the other bind methods; the
     * arguments are reordered for SQLiteProgram.
     */
    @Override
    public final void bindBlob(byte[] value, int index) {
        program.bindBlob(index, value);
    }

    @Override
    public final void bindDouble(double value, int index) {
        program.bindDouble(index, value);
    }

    @Override
    public final void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    @Override
    public final void bindNull(int index) {
        program.bindNull(index);
    }

    @Override
    public final void bindString(int index, String value) {
        program.bindString(index, value);
    }

    @Override
    public final void clearBindings() {
        program.clearBindings();
    }

    @Override
    public final void close() {
        // Closing releases the wrapped program; further binds on this adapter then act on a closed
        // program.
        program.close();
    }
}
