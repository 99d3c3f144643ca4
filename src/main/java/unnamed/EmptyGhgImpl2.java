/*
 * ConfigInterface implementation that declares no members of its own.
 */
package unnamed;

public final class EmptyGhgImpl2 implements ConfigInterface {
}
