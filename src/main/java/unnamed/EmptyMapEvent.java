/*
 * Memberless MapEvent implementation; it holds no data and adds no behavior.
 */
package unnamed;

public final class EmptyMapEvent implements MapEvent {}
