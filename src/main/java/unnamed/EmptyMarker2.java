/*
 * Stateless class that implements SupplierMarker and declares no members.
 */
package unnamed;

public final class EmptyMarker2 implements SupplierMarker {}
