/*
 * BaseValue extended with one mutable long timestamp, default zero.
 */
package unnamed;

public final class TimestampedItem extends BaseValue {

    public long timestamp;
}
