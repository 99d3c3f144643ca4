/*
 * Declares no members or state beyond what Sentinel3 supplies.
 */
package unnamed;

public final class EmptyImpl3 implements Sentinel3 {}
