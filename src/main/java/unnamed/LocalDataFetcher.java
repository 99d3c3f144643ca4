/*
 * Which object plays which role depends on kind. For kind 0, source is a Context and key a content
 * Uri whose _data column is queried and reported as a File or a FileNotFoundException; for other
 * kinds, source is the byte array and key the ByteArrayConverter whose result is reported. The
 * callback is called before loadData returns, and getDataSource reports LOCAL for every kind.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;

// Kind 0 resolves a content Uri to its file path; any other kind converts a byte array.
public final class LocalDataFetcher implements ResourceFetcher {
    public final Object source;
    public final Object key;
    /**
     * Single-column projection; loadData reads that column from the first row only.
     */
    public static final String[] DATA_PROJECTION = {"_data"};
    public final int kind;

    public LocalDataFetcher(int kind, Object a, Object b) {
        this.kind = kind;
        this.source = a;
        this.key = b;
    }

    @Override
    public final Class getDataClass() {
        switch (kind) {
            case 0:
                return File.class;
            default:
                // Other kinds take their data class from the converter held in key.
                return ((ByteArrayConverter) key).getDataClass();
        }
    }

    @Override
    public final void cleanup() {
        // Nothing is held between calls, so cleanup does nothing for any kind.
        switch (kind) {
            case 0:
        }
    }

    @Override
    public final void loadData(FetchPriority d, ResultCallback2 g) {
        switch (kind) {
            case 0: {
                String filePath = null;

                // Runs the query on the calling thread; a null cursor is treated like a missing
                // row.
                Cursor cursor = ((Context) source).getContentResolver().query(
                        (Uri) key,
                        DATA_PROJECTION,
                        null,
                        null,
                        null);
                if (cursor != null) {
                    try {
                        // With no rows filePath stays null.
                        if (cursor.moveToFirst()) {
                            filePath = cursor.getString(cursor.getColumnIndexOrThrow(DATA_PROJECTION[0]));
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }

                // Both a null and an empty path are reported through onError as
                // FileNotFoundException.
                if (TextUtils.isEmpty(filePath)) {
                    g.onError(new FileNotFoundException("Failed to find file path for: " + (Uri) key));
                } else {
                    g.onSuccess(new File(filePath));
                }
                return;
            }
            default:
                // source must be a byte array and key a ByteArrayConverter, or the casts throw
                // ClassCastException.
                final Object converted = ((ByteArrayConverter) key).convert((byte[]) source);
                g.onSuccess(converted);
        }
    }

    @Override
    public final void cancel() {
        // cancel does nothing for any kind.
        switch (kind) {
            case 0:
        }
    }

    @Override
    public final FetchSource getDataSource() {
        switch (kind) {
            case 0:
                // fall through
            default:
                return FetchSource.LOCAL;
        }
    }
}
