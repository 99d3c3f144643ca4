/*
 * Keeps an event list, a size limit of five, and first and last timestamps that start at zero.
 */
package unnamed;

import java.util.ArrayList;

public final class EventBuffer {
  public final int maxSize;
  public final ArrayList events;
  public long firstTimestamp;
  public long lastTimestamp;

  public EventBuffer() {
    this.maxSize = 5;
    this.events = new ArrayList();
    this.firstTimestamp = 0L;
    this.lastTimestamp = 0L;
  }
}
