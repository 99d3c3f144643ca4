/*
 * Decides whether a Uri model can be loaded through media store handling. If it can, the Uri is
 * packaged with a cache key and a MediaStoreFetcher. The fetcher receives both delegate loaders,
 * the requested size, the load options and the target data class.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class MediaStoreUriLoaderFactory implements DataLoader {
    public final Context context;
    public final DataLoader fileLoader;
    public final DataLoader uriLoader;
    public final Class dataClass;

    public MediaStoreUriLoaderFactory(Context context, DataLoader fileLoader, DataLoader uriLoader, Class dataClass) {
        // Stores the application context, so this loader keeps no reference to a shorter-lived
        // context that was passed in.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final LoaderData buildLoadData(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        ModelKey key = new ModelKey(uri);
        Object sharedState = MediaStoreFetcher.SHARED_STATE;
        Class dataClass = this.dataClass;
        DataLoader outerLoader = this.uriLoader;
        return new LoaderData(key, new MediaStoreFetcher(this.context, this.fileLoader, outerLoader, uri, width, height, options, dataClass));
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        // Accepts a Uri only on API level 29 or later and only when
        // SerializationUtils.isSupportedUri returns true; a non-Uri model throws
        // ClassCastException.
        return Build.VERSION.SDK_INT >= 29
                && SerializationUtils.isSupportedUri(uri);
    }
}
