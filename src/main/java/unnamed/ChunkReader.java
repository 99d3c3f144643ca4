/*
 * Contract for a reader that pulls data from a StreamInput with a builder, reports readiness,
 * seeks, sends output to a listener and releases its resources.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface ChunkReader {

  default List getFormats() {
    IndexedListIterator2 listIterator = ListFactory.emptyIterator;
    return RegularList.EMPTY;
  }

  int read(StreamInput input, LocationRequestBuilder builder) throws IOException;

  boolean isReady(StreamInput input);

  void seek(long position, long timeUs);

  void setListener(ExtractorOutput extractorOutput);

  void release();
}
