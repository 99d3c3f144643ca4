/*
 * Empty ContentPlaceholder implementation with no state or behaviour.
 */
package unnamed;

public final class Placeholder11 implements ContentPlaceholder {}
