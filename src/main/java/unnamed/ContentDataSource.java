/*
 * Media data source that streams bytes from an Android content or file URI through
 * ContentResolver. open resolves an AssetFileDescriptor, skips to the requested position and works
 * out how many bytes may be read. read serves bytes until that budget is spent, and close releases
 * the stream and the descriptor. The base class is told about each stage in order:
 * transferInitializing, transferStarted, bytesTransferred for each read, and transferEnded only if
 * open succeeded. Failures surface as ContentDataSourceException with code 2000, 2005 or 2008.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import androidx.media3.datasource.ContentDataSource$ContentDataSourceException;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Objects;

public final class ContentDataSource extends TransferDataSource
{
    public final ContentResolver contentResolver;
    public Uri uri;
    public AssetFileDescriptor assetFileDescriptor;
    public FileInputStream fileInputStream;
    /**
     * Bytes still allowed to be read, or -1 when the length is unknown and reads run until the
     * stream ends.
     */
    public long bytesRemaining;
    /**
     * Set only at the end of a successful open, so close calls transferEnded only for sources that
     * reached transferStarted.
     */
    public boolean opened;
    
    public ContentDataSource(final Context context) {
        super(false);
        this.contentResolver = context.getContentResolver();
    }
    
    @Override
    public final long open(final SourceSpec spec) throws ContentDataSource$ContentDataSourceException {
        int errorCode;
        try {
            final Uri sourceUri = spec.uri;
            final long requestedLength = spec.length;
            final long position = spec.position;
            // The normalized URI is stored before opening, so getUri reports it even if opening
            // then fails.
            final Uri uri = this.uri = sourceUri.normalizeScheme();
            this.transferInitializing();
            final boolean isContent = Objects.equals(uri.getScheme(), "content");
            final ContentResolver contentResolver = this.contentResolver;
            AssetFileDescriptor assetFileDescriptor;
            // Content URIs are opened as typed descriptors with a flag asking for the original
            // media format. Other schemes fall back to a plain read-only descriptor.
            if (isContent) {
                final Bundle bundle = new Bundle();
                bundle.putBoolean("android.provider.extra.ACCEPT_ORIGINAL_MEDIA_FORMAT", true);
                assetFileDescriptor = contentResolver.openTypedAssetFileDescriptor(uri, "*/*", bundle);
            }
            else {
                assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
            }
            if ((this.assetFileDescriptor = assetFileDescriptor) == null) {
                throw new ContentDataSource$ContentDataSourceException(2000, new IOException("Could not open file descriptor for: " + uri));
            }
            final long length = assetFileDescriptor.getLength();
            final FileDescriptor fileDescriptor = assetFileDescriptor.getFileDescriptor();
            final FileInputStream fileInputStream = this.fileInputStream = io.sentry.o.c(new FileInputStream(fileDescriptor), fileDescriptor);
            // A known length smaller than the requested position is rejected with 2008 before any
            // skipping.
            if (length != -1L && position > length) {
                throw new ContentDataSource$ContentDataSourceException(2008, null);
            }
            // The descriptor may start partway into the file, so the skip covers startOffset plus
            // position and then subtracts startOffset. For example, startOffset 100 and position
            // 50 skip 150 bytes, giving 50. Any shortfall is a 2008 error.
            final long skip = fileInputStream.skip(assetFileDescriptor.getStartOffset() + position) - assetFileDescriptor.getStartOffset();
            if (skip != position) {
                throw new ContentDataSource$ContentDataSourceException(2008, null);
            }
            // With no declared length, the channel size is used instead. A size of 0 leaves
            // bytesRemaining at -1, meaning unknown.
            if (length == -1L) {
                final FileChannel channel = fileInputStream.getChannel();
                final long size = channel.size();
                if (size == 0L) {
                    this.bytesRemaining = -1L;
                }
                else if ((this.bytesRemaining = size - channel.position()) < 0L) {
                    throw new ContentDataSource$ContentDataSourceException(2008, null);
                }
            }
            else if ((this.bytesRemaining = length - skip) < 0L) {
                throw new ContentDataSource$ContentDataSourceException(2008, null);
            }
            // A requested length caps the budget. For example, 1000 available with 300 requested
            // leaves 300, and an unknown budget simply takes the requested length.
            if (requestedLength != -1L) {
                final long bytesRemaining = this.bytesRemaining;
                long bytesRemaining2;
                if (bytesRemaining == -1L) {
                    bytesRemaining2 = requestedLength;
                }
                else {
                    bytesRemaining2 = Math.min(bytesRemaining, requestedLength);
                }
                this.bytesRemaining = bytesRemaining2;
            }
            this.opened = true;
            this.transferStarted(spec);
            // The caller gets the requested length when one was given, otherwise the computed
            // budget, which may be -1.
            return (requestedLength != -1L) ? requestedLength : this.bytesRemaining;
        }
        catch (ContentDataSource$ContentDataSourceException ex2) {
            throw ex2;
        }
        catch (IOException ex3) {
            if (ex3 instanceof FileNotFoundException) {
                errorCode = 2005;
            }
            else {
                errorCode = 2000;
            }
            throw new ContentDataSource$ContentDataSourceException(errorCode, ex3);
        }
    }
    
    @Override
    public final void close() throws ContentDataSource$ContentDataSourceException {
        // The URI is cleared first so getUri returns null even if closing then throws.
        this.uri = null;
        try {
            final FileInputStream fileInputStream = this.fileInputStream;
            if (fileInputStream != null) {
                fileInputStream.close();
            }
        }
        catch (IOException ex) {
            throw new ContentDataSource$ContentDataSourceException(2000, ex);
        }
        finally {
            this.fileInputStream = null;
            try {
                final AssetFileDescriptor assetFileDescriptor = this.assetFileDescriptor;
                if (assetFileDescriptor != null) {
                    assetFileDescriptor.close();
                }
            }
            catch (IOException ex2) {
                throw new ContentDataSource$ContentDataSourceException(2000, ex2);
            }
            finally {
                this.assetFileDescriptor = null;
                if (this.opened) {
                    this.opened = false;
                    this.transferEnded();
                }
            }
        }
    }
    
    @Override
    public final Uri getUri() {
        return this.uri;
    }
    
    @Override
    public final int read(final byte[] array, final int offset, int length) throws ContentDataSource$ContentDataSourceException {
        // A zero-length request returns 0 without touching the stream, and a spent budget returns
        // -1 as end of input.
        if (length == 0) {
            return 0;
        }
        final long bytesRemaining = this.bytesRemaining;
        if (bytesRemaining == 0L) {
            return -1;
        }
        int bytesRead;
        try {
            if (bytesRemaining != -1L) {
                // The read is capped to the remaining budget so it never goes past the length set
                // in open.
                length = (int)Math.min(bytesRemaining, length);
            }
            final FileInputStream fileInputStream = this.fileInputStream;
            final String label = ArrayUtils2.LABEL;
            bytesRead = fileInputStream.read(array, offset, length);
        }
        catch (IOException ex) {
            throw new ContentDataSource$ContentDataSourceException(2000, ex);
        }
        // End of stream leaves bytesRemaining and the transfer listeners untouched.
        if (bytesRead == -1) {
            return -1;
        }
        final long bytesRemaining2 = this.bytesRemaining;
        if (bytesRemaining2 != -1L) {
            this.bytesRemaining = bytesRemaining2 - bytesRead;
        }
        this.bytesTransferred(bytesRead);
        return bytesRead;
    }
}
