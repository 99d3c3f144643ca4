/*
 * Transformer implementation that declares no members and uses only what the interface provides.
 */
package unnamed;

public final class NoOpTransformer implements Transformer {}
