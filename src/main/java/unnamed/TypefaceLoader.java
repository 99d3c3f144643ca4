/*
 * Final subclass of FontLoader that adds no members, so it behaves as FontLoader does.
 */
package unnamed;

public final class TypefaceLoader extends FontLoader {
}
