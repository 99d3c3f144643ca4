/*
 * Exposes one shared DefaultTheme instance through the DEFAULT field.
 */
package unnamed;

public final class DefaultTheme extends AstNode2 {

    public static final DefaultTheme DEFAULT = new DefaultTheme();
}
