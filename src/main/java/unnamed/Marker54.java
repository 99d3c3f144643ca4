/*
 * Two distinct stateless ContractMarker instances, told apart only by identity.
 */
package unnamed;

public final class Marker54 implements ContractMarker {
  public static final Marker54 FIRST = new Marker54();
  public static final Marker54 SECOND = new Marker54();
}
