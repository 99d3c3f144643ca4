package unnamed;

/** Store of timed cues looked up by a long key. */
public interface CacheStore2 {
  void clear();

  long remove(long key);

  void touch(long key);

  long get(long key);

  ByteBufferList getBuffer(long key);

  /**
   * Unlike the other methods, this takes the value before the key.
   */
  boolean offer(TimedCue value, long key);
}
