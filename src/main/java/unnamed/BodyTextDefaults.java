/*
 * Holds a stability marker of zero and, when the class loads, reads the BodyLarge text style token
 * into a local.
 */
package unnamed;

public abstract class BodyTextDefaults {
    public static final int $stable;

    static {
        $stable = 0;
        TextStyleToken bodyLarge = TextStyleToken.BodyLarge;
    }
}
