/*
 * Marker implementation of HeaderVariant that carries no data or behaviour.
 */
package unnamed;

public final class EmptyHeaderVariant implements HeaderVariant {
}
