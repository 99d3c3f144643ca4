/*
 * Image source backed by a content Uri and a preview holder. openInputStream opens the Uri through
 * the ContentResolver, and createHandler wraps a freshly opened stream in a StreamHandle. Equality
 * and hashing use both the Uri and the preview, and close does nothing.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class UriImageSource implements CloseableStore {
    public final BitmapHolder2 preview;
    public final Uri uri;

    public UriImageSource(Uri uri, BitmapHolder2 bitmap) {
        this.uri = uri;
        this.preview = bitmap;
    }

    public final InputStream openInputStream(Context context) {
        try {
            InputStream open = context.getContentResolver().openInputStream(this.uri);
            // The resolver can return null, and this code turns that into an IllegalStateException
            // naming the Uri.
            if (open != null) {
                return open;
            }
            throw new IllegalStateException(("Failed to read uri: " + this.uri).toString());
        } catch (Throwable thrown) {
            // Every throwable, checked exceptions from the resolver included, is rethrown
            // unchanged. The throw keyword only satisfies the compiler, because sneakyThrow never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final BitmapHolder2 getCache() {
        return this.preview;
    }

    @Override
    public final MemoryAwareConcurrency getStore() {
        ImageSourceLambda lambda = new ImageSourceLambda(this, 1);
        return new MemoryAwareConcurrency(this, lambda);
    }

    @Override
    public final StreamHandle createHandler(Context context) {
        // Each call opens a new stream from the resolver.
        InputStreamSource source = CoroutineLauncher.fromStream(this.openInputStream(context));
        return new StreamHandle(source);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UriImageSource) {
                UriImageSource other = (UriImageSource) obj;
                if (this.uri.equals(other.uri) && this.preview.equals(other.preview)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        var result = this.uri.hashCode();
        // Combines the hashes as 31 times the uri hash plus the preview hash. Uri hash 2 and
        // preview hash 5 give 67.
        result = result * 31 + this.preview.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "UriImageSource(uri=" + this.uri + ", preview=" + this.preview + ")";
    }

    @Override
    public final void close() {
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves as is, with no
        // wrapping.
        throw (T) thrown;
    }
}
