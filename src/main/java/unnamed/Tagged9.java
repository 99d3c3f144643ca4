/*
 * Marker interface that extends CacheValue without adding any members.
 */
package unnamed;

public interface Tagged9 extends CacheValue {
}
