/*
 * Seek map over two index-aligned arrays: times and their matching offsets. It reports itself as
 * seekable and returns the stored duration, scale and ticks values. For a requested time, it
 * returns the indexed entry found for it, or that entry paired with the next one.
 */
package unnamed;

public final class TimeIndexSeekMap
  implements l1g {
  public final long elapsed;
  public final long[] offsets;
  public final int scale;
  public final long[] timesUs;
  public final long ticks;

  /**
   * The arrays are kept as given, not copied. They must have equal length, because h reads both at
   * the same index.
   */
  public TimeIndexSeekMap(long[] timesUs, long[] offsets,
                          long durationUs, long timeUs, long ticks,
                          int scale) {
    super();
    this.timesUs = timesUs;
    this.offsets = offsets;
    this.elapsed = durationUs;
    this.ticks = ticks;
    this.scale = scale;
  }

  @Override
  public final long a() {
    return this.ticks;
  }

  @Override
  public final boolean b() {
    return true;
  }

  @Override
  public final long c(long timeUs) {
    // Finds an index in offsets for the argument through jdk_2.d, then returns the time stored at
    // that index.
    int i = jdk_2.d(this.offsets, timeUs, true);
    return this.timesUs[i];
  }

  // Pairs the entry at or before timeUs with the following one when it lies before timeUs.
  @Override
  public final g1g h(long timeUs) {
    long[] timesUs = this.timesUs;
    int i = jdk_2.d(timesUs, timeUs, true);
    long seekTimeUs = timesUs[i];
    j1g seekPoint = new j1g(seekTimeUs, this.offsets[i]);
    // Example: if jdk_2.d returns index 1 for times {0, 1000, 2000} and timeUs 1500, the result
    // pairs 1000 with 2000. On an exact hit or the last index, the point is paired with itself.
    if (seekTimeUs >= timeUs || i == timesUs.length - 1) {
      return new g1g(seekPoint, seekPoint);
    }
    int i2 = i + 1;
    return new g1g(seekPoint, new j1g(timesUs[i2],
                                      this.offsets[i2]));
  }

  @Override
  public final int i() {
    return this.scale;
  }

  @Override
  public final long j() {
    return this.elapsed;
  }
}
