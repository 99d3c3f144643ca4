/*
 * Implementation of Variant that adds no members of its own.
 */
package unnamed;

public final class EmptyImpl5 implements Variant {
}
