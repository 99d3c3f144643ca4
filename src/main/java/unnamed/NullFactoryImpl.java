/*
 * Empty final implementation of NullFactory that adds no members.
 */
package unnamed;

public final class NullFactoryImpl implements NullFactory {
}
