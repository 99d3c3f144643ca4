/*
 * Empty implementation of Marker5, adding no fields or behaviour.
 */
package unnamed;

public final class Marker5Impl implements Marker5 {
}
