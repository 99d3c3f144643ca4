package unnamed;

/**
 * Filters long timestamps. The default accept lets every value through, so implementers override
 * it to reject values.
 */
public interface TimestampFilter {
    default boolean accept(long timestamp) {
        return true;
    }
}
