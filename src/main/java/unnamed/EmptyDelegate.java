/*
 * Stateless class that implements DelegateMarker and declares no members.
 */
package unnamed;

public final class EmptyDelegate implements DelegateMarker {}
