/*
 * Reads the id in a cursor's first column and pairs it with the parent id fixed at construction.
 */
package unnamed;

import android.database.Cursor;

public final class CursorRowMapper implements Transformer2 {
    public final long parentId;

    public CursorRowMapper(long parentId) {
        super();
        this.parentId = parentId;
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        // The cursor is advanced before it is read, so a cursor still positioned before its first
        // row is read at that first row.
        cursor.moveToNext();
        long id = cursor.getLong(0);
        return new LongPair(id, parentId);
    }
}
