/*
 * Content observer that rebuilds settings and pushes them into a SettingsStore whenever the
 * watched content changes.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
    public final SettingsStore store;
    public final ContentResolver resolver;
    public final Uri uri;

    public SettingsObserver(SettingsStore store,
                            Handler handler,
                            ContentResolver resolver,
                            Uri uri) {
        super(handler);
        this.store = store;
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public final void onChange(boolean selfChange) {
        SettingsStore store = this.store;
        store.update(SettingsFactory.create(store.context, store.key, store.defaults));
    }
}
