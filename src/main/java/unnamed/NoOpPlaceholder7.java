/*
 * Empty implementation of Placeholder7; it declares no members of its own.
 */
package unnamed;

public final class NoOpPlaceholder7 implements Placeholder7 {
}
