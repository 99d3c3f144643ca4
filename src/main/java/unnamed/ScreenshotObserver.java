/*
 * ContentObserver with two modes, chosen by the constructor and stored in type. Mode 0 wraps a
 * CursorHolder: it also receives its own notifications and requeries the holder's cursor on a
 * change. Mode 1 wraps a ScreenshotSource: on a change with a Uri it reads the item's display
 * name, checks it against "screenshot" with StringsKt.x and the flag true, and runs the source's
 * callback if the check passes. Each override switches on type and falls back to ContentObserver's
 * default for the other mode.
 */
package unnamed;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import kotlin.text.StringsKt;

public final class ScreenshotObserver extends ContentObserver {

    public final int type;
    public final Object target;

    public ScreenshotObserver(ScreenshotSource screenshotSource, Handler handler) {
        super(handler);
        this.type = 1;
        this.target = screenshotSource;
    }

    public ScreenshotObserver(CursorHolder cursorHolder) {
        // new Handler() binds to the calling thread's Looper, so this constructor must run on a
        // thread that has one.
        super(new Handler());
        this.type = 0;
        this.target = cursorHolder;
    }

    @Override // android.database.ContentObserver
    public boolean deliverSelfNotifications() {
        switch (this.type) {
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override // android.database.ContentObserver
    public void onChange(boolean selfChange) {
        Cursor cursor;
        switch (this.type) {
            case 0:
                CursorHolder cursorHolder = (CursorHolder) this.target;
                // Only an active holder with a non-null, open cursor is requeried. The requery
                // result is stored in requeried.
                if (cursorHolder.active && (cursor = cursorHolder.cursor) != null && !cursor.isClosed()) {
                    cursorHolder.requeried = cursorHolder.cursor.requery();
                    return;
                }
                return;
            default:
                super.onChange(selfChange);
                return;
        }
    }

    @Override // android.database.ContentObserver
    public void onChange(boolean selfChange, Uri uri) {
        Cursor cursor;
        switch (this.type) {
            case 1:
                ScreenshotSource screenshotSource = (ScreenshotSource) this.target;
                super.onChange(selfChange, uri);
                boolean isScreenshot = false;
                // A null Uri does nothing.
                if (uri != null) {
                    // Any failure while reading the file name counts as "not a screenshot"
                    try {
                        // Queries only the display-name column of the changed item.
                        cursor = screenshotSource.context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                        if (cursor != null) {
                            boolean nameMatches = false;
                            try {
                                if (cursor.moveToFirst()) {
                                    String string = cursor.getString(0);
                                    if (string != null) {
                                        nameMatches = StringsKt.x(string, "screenshot", true);
                                    }
                                }
                            } catch (Throwable error) {
                                // On a read error the cursor is closed along with the error and
                                // the error is rethrown. The outer catch then leaves isScreenshot
                                // false.
                                CoroutineContextKt.closeFinally(cursor, error);
                                throw error;
                            }
                            cursor.close();
                            isScreenshot = nameMatches;
                        }
                    } catch (Throwable ignored) {
                    }
                    if (isScreenshot) {
                        screenshotSource.callback.invoke();
                        return;
                    }
                    return;
                }
                return;
            default:
                // For mode 0 the base implementation forwards to onChange(boolean), which does the
                // requery.
                super.onChange(selfChange, uri);
                return;
        }
    }
}
