/*
 * Turns content-provider change notifications into events. Each onChange sends Unit through the
 * source's trySend and drops the URI and self-change flag, so receivers learn only that something
 * changed.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;

public final class ChangeContentObserver extends ContentObserver {
    public final ContentObserverSource changeListener;

    public ChangeContentObserver(ContentObserverSource source, Handler handler) {
        super(handler);
        this.changeListener = source;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        ContentObserverSource src = this.changeListener;
        Unit unit = Unit.INSTANCE;
        src.trySend(unit);
    }
}
