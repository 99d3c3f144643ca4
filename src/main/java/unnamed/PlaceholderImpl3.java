/*
 * Declares no members and only supplies a Placeholder8 implementation.
 */
package unnamed;

public final class PlaceholderImpl3 implements Placeholder8 {
}
