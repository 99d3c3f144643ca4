/*
 * Supplies a LatLng2 content value on request.
 */
package unnamed;

public interface ContentSupplier {
    LatLng2 getContent();
}
