/*
 * Implements NoOpHandlerBase and adds no members of its own.
 */
package unnamed;

public final class NoOpHandler21 implements NoOpHandlerBase {}
