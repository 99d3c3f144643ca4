/*
 * Tagged3 implementation that adds no state or behavior.
 */
package unnamed;

public final class NoOpImplementation4 implements Tagged3 {}
