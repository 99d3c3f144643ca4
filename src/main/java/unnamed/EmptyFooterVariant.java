/*
 * Marker implementation of FooterVariant that carries no data or behaviour.
 */
package unnamed;

public final class EmptyFooterVariant implements FooterVariant {
}
