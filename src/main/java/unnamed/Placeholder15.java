/*
 * Empty Callback11 implementation with no fields and no methods of its own.
 */
package unnamed;

public final class Placeholder15 implements Callback11 {}
