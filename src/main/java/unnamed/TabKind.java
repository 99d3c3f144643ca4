/*
 * Enumerates the two tab kinds, Text and Category.
 */
package unnamed;

public enum TabKind {
    Text,
    Category;
}
