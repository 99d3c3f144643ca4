/*
 * Declares no members, so it adds nothing beyond what LayoutHelper itself supplies.
 */
package unnamed;

public final class EmptyLayoutHelper implements LayoutHelper {
}
