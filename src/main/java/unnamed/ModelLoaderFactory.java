/*
 * Picks which model loader to create from an integer kind fixed at construction. Kinds 0 to 3
 * return a shared or newly made standalone loader. The rest wrap a loader taken from the passed
 * factories for a Uri or RemoteUrl source and a file descriptor or stream result.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class ModelLoaderFactory implements LoaderSource {
    /**
     * Shared instance for kind 0, which yields BasicLoader.SHARED.
     */
    public static final ModelLoaderFactory INSTANCE = new ModelLoaderFactory(0);
    public final int kind;

    public ModelLoaderFactory(int i) {
        this.kind = i;
    }

    @Override // unnamed.LoaderSource
    public final ModelLoader createLoader(PuckRenderer factories) {
        switch (this.kind) {
            case 0:
                return BasicLoader.SHARED;
            case 1:
                return new CompositeLoader(new FallbackDiskCache(19), 0);
            case 2:
                return new CompositeLoader(new BaseEncoder(19), 0);
            case 3:
                return new BasicLoader(1);
            case 4:
                return new MappingLoader(factories.buildLoader(Uri.class, AssetFileDescriptor.class), 0);
            case 5:
                return new MappingLoader(factories.buildLoader(Uri.class, ParcelFileDescriptor.class), 0);
            case 6:
                return new MappingLoader(factories.buildLoader(Uri.class, InputStream.class), 0);
            case 7:
                return new MappingLoader(factories.buildLoader(RemoteUrl.class, InputStream.class), 1);
            // Any kind not listed, including negative values, falls back to a stream loader over
            // remote URLs.
            default:
                return new UrlStreamLoader(factories.buildLoader(RemoteUrl.class, InputStream.class));
        }
    }
}
