/*
 * Declares a per-item check on FilterItem and a readiness query.
 */
package unnamed;

public interface ItemFilter4 {

    boolean accepts(FilterItem item);

    boolean isReady();
}
