/*
 * Contract for reading one media source: samples through a MediaExtractor, which may throw
 * IOException, and metadata through a MediaMetadataRetriever.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaSourceReader {

    void readSamples(MediaExtractor mediaExtractor, Object obj) throws IOException;

    void readMetadata(MediaMetadataRetriever extractor, Object obj);
}
