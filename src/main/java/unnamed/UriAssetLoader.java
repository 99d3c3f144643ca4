/*
 * Loads data from an asset path or a content URI, chosen by kind. With kind 0 the context is an
 * AssetManager and the source a path string; with any other kind they are a ContentResolver and a
 * Uri. Subclasses supply how each is opened and what deliverResult does with the opened value.
 * load stores the opened value in result before reporting it to the callback, and release passes
 * any non-null result to deliverResult, ignoring IOException. Both kinds report a LOCAL source,
 * and cancel does nothing.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class UriAssetLoader implements FetchSource {
    /**
     * Decides how load casts context and source; a type that does not match the kind throws
     * ClassCastException.
     */
    public final int kind;
    public final Object context;
    public final Comparable source;
    /**
     * Null until a load succeeds, in which case release does nothing. It is not cleared
     * afterwards, so a second release passes the same value again.
     */
    public Object result;

    public UriAssetLoader(int i, Comparable comparable, Object obj) {
        this.kind = i;
        this.context = obj;
        this.source = comparable;
    }

    @Override
    public final void release() {
        switch (this.kind) {
            case 0: {
                Object local = this.result;
                if (local != null) {
                    try {
                        // Errors here are swallowed, so release never throws an IOException to its
                        // caller.
                        deliverResult(local);
                    } catch (IOException ignored) {
                    }
                }
                return;
            }
            default: {
                Object local = this.result;
                if (local != null) {
                    try {
                        deliverResult(local);
                    } catch (IOException ignored) {
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void load(LoadPriority priority, final ResultCallback2 callback) {
        switch (this.kind) {
            case 0:
                try {
                    Object opened = openAsset((AssetManager) this.context, (String) this.source);
                    // Stored before the callback runs, so release can still reach the value even
                    // if onSuccess throws.
                    this.result = opened;
                    callback.onSuccess(opened);
                } catch (IOException e) {
                    // Only IOException is reported to the callback; other exceptions from
                    // openAsset propagate to the caller.
                    callback.onError(e);
                }
                break;
            default:
                try {
                    // Only FileNotFoundException, the one checked exception openUri declares, goes
                    // to onError.
                    Object opened = this.openUri((ContentResolver) this.context, (Uri) this.source);
                    this.result = opened;
                    callback.onSuccess(opened);
                } catch (FileNotFoundException e2) {
                    callback.onError(e2);
                }
                break;
        }
    }

    public abstract Object openUri(ContentResolver contentResolver, Uri uri) throws FileNotFoundException;

    public abstract Object openAsset(AssetManager assetManager, String string) throws IOException;

    public abstract void deliverResult(Object data) throws IOException;

    @Override
    public final void cancel() {
        switch (this.kind) {
            case 0:
            default:
        }
    }

    @Override
    public final SourceKind getSourceKind() {
        switch (this.kind) {
            case 0:
                return SourceKind.LOCAL;
            default:
                return SourceKind.LOCAL;
        }
    }

    private void onRelease() {
    }

    private void onReset() {
    }
}
