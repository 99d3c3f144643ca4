/*
 * Holds a mutable FilterItem with a long timestamp and a dirty flag.
 */
package unnamed;

public final class TimestampedValue3 extends BaseValue {
   public FilterItem value;
   public long timestamp;
   public boolean dirty;
}
