/*
 * Effect implementation that carries no data or behaviour of its own.
 */
package unnamed;

public final class EmptyEffectImpl implements Effect {}
