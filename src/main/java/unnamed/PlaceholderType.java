/*
 * Declares an empty final type that only marks itself as a Declaration.
 */
package unnamed;

public final class PlaceholderType implements Declaration {
}
