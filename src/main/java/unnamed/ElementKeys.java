/*
 * Builds ComposeKey constants once at class load. Six keys are constructed, and four are kept in
 * the static fields that other code reads.
 */
package unnamed;

public abstract class ElementKeys {

    public static final ComposeKey primaryKey;

    public static final ComposeKey secondaryKey;

    public static final ComposeKey tertiaryKey;

    public static final ComposeKey quaternaryKey;

    static {
        new ComposeKey(657782987, ComposableSwitch.ROW_SELECT, false);
        primaryKey = new ComposeKey(-1270442071, PredicateSwitch.ROW_SELECT, false);
        new ComposeKey(-1230986050, ComposableSwitch.CONTENT_BLOCK, false);
        secondaryKey = new ComposeKey(1921811868, PredicateSwitch.IDENTITY_CHECK, false);
        tertiaryKey = new ComposeKey(-2101264077, ComposableSwitch.RESTART_GUARD, false);
        quaternaryKey = new ComposeKey(37575796, ComposableSwitch.COMPOSITE_KEY, false);
    }
}
