/*
 * A Variant implementation with no fields or behaviour of its own.
 */
package unnamed;

public final class EmptyVariant implements Variant {

}
