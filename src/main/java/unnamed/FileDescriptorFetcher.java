/*
 * Opens a content Uri through a ContentResolver as either an AssetFileDescriptor or a
 * ParcelFileDescriptor, chosen once by kind2 at construction. getDataClass, openUri and
 * deliverResult each switch on the same value. So the class reported, the object opened and the
 * object closed always agree.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileDescriptorFetcher extends UriAssetLoader {
    // 0 yields an AssetFileDescriptor, anything else a ParcelFileDescriptor
    public final int kind2;

    public FileDescriptorFetcher(final ContentResolver contentResolver, final Uri uri, final int n) {
        super(1, uri, contentResolver);
        this.kind2 = n;
    }

    @Override
    public final Class getDataClass() {
        // Every kind other than 0 maps to ParcelFileDescriptor, so 1, 2 and -1 all behave alike.
        switch (this.kind2) {
            case 0: return AssetFileDescriptor.class;
            default: return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final void deliverResult(Object resource) throws IOException {
        // Closes the descriptor rather than passing it on; the cast follows kind2, so an object of
        // the other descriptor type throws ClassCastException.
        switch (this.kind2) {
            case 0:
                ((AssetFileDescriptor) resource).close();
                return;
            default:
                ((ParcelFileDescriptor) resource).close();
                return;
        }
    }

    @Override
    public final Object openUri(ContentResolver resolver, Uri uri) throws FileNotFoundException {
        switch (this.kind2) {
            case 0: {
                // Opened read-only; a resolver returning null is turned into
                // FileNotFoundException, so callers see one failure type for both cases.
                AssetFileDescriptor descriptor = resolver.openAssetFileDescriptor(uri, "r");
                if (descriptor == null) {
                    throw new FileNotFoundException(ValueHelpers.concatUri(uri, "FileDescriptor is null for: "));
                }

                return descriptor;
            }
            default: {
                // Both branches open the asset form; the non-zero kind then returns the
                // ParcelFileDescriptor held inside it.
                AssetFileDescriptor descriptor = resolver.openAssetFileDescriptor(uri, "r");
                if (descriptor == null) {
                    throw new FileNotFoundException(ValueHelpers.concatUri(uri, "FileDescriptor is null for: "));
                }

                return descriptor.getParcelFileDescriptor();
            }
        }
    }
}
