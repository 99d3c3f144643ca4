/*
 * Plain mutable holder of running timing statistics, with no methods.
 */
package unnamed;

public final class TimingCounters {
   public long sum;
   public long minValue;
   public long maxValue;
   public long count;
   public long sumSquares;
   public long lastValue;
   public long timestamp;
}
