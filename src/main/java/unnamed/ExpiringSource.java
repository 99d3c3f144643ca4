/*
 * Source of values with an expiry time; isExpired is true once a timestamp reaches getExpiry.
 */
package unnamed;

public interface ExpiringSource {
    boolean isValid();
    long getExpiry();
    FunctionPair getSource();
    SourceEntry getEntry(long timestamp);
    Object load(long timestamp);
    Object fetch();
    default boolean isExpired(long timestamp) {
        return timestamp >= getExpiry();
    }
}
