/*
 * Implements ConfigInterface with no fields, methods or behavior of its own.
 */
package unnamed;

public final class NoOpCallback2 implements ConfigInterface {}
