/*
 * Wraps another data source, passing every call through while remembering the last opened URI and
 * counting bytes read. open records the requested URI before delegating. Afterwards, whether or
 * not opening succeeded, it replaces that URI with the upstream's one when the upstream reports a
 * non-null value. bytesRead is not reset in this class, so it totals across every open. getUri
 * asks the upstream directly rather than returning openedUri.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.AssetDataSource$AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource$ContentDataSourceException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.FileDataSource$FileDataSourceException;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource$RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource$UdpDataSourceException;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class TransferTrackingDataSource implements DataSource4 {
    public final DataSource4 upstream;
    public Uri openedUri;
    public long bytesRead;

    public TransferTrackingDataSource(DataSource4 dataSource) {
        // A null upstream is rejected at construction, before any call can reach it.
        Objects.requireNonNull(dataSource);
        this.upstream = dataSource;
        // Uri.EMPTY gives openedUri a non-null value before the first open.
        this.openedUri = Uri.EMPTY;
        Map map = Collections.EMPTY_MAP;
    }

    @Override
    public final long open(SourceSpec sourceSpec) throws ParserException, DataSourceException, UnsupportedEncodingException {
        DataSource4 dataSource4 = this.upstream;
        this.openedUri = sourceSpec.uri;
        Map map = Collections.EMPTY_MAP;
        try {
            return dataSource4.open(sourceSpec);
        } finally {
            Uri uri = dataSource4.getUri();
            if (uri != null) {
                this.openedUri = uri;
            }
            dataSource4.getResponseHeaders();
        }
    }

    @Override
    public final void addTransferListener(TransferObserver transferObserver) {
        // Null observers are rejected here before reaching the upstream.
        Objects.requireNonNull(transferObserver);
        this.upstream.addTransferListener(transferObserver);
    }

    @Override
    public final void close() throws AssetDataSource$AssetDataSourceException, ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException {
        this.upstream.close();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws AssetDataSource$AssetDataSourceException, ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException, UdpDataSource$UdpDataSourceException {
        int read = this.upstream.read(buffer, offset, length);
        // A result of -1 marks end of input and is passed through without touching the count.
        if (read != -1) {
            this.bytesRead += (long) read;
        }
        return read;
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }
}
