/*
 * Exposes four string constants taken from the key fields of PrimaryKeys.HEAD and three
 * SecondaryKeys entries. Loading this class also resolves the other listed holder constants, in
 * the order written.
 */
package unnamed;

public abstract class StringKeys {

    public static final String KEY_A = PrimaryKeys.HEAD.key;
    public static final String KEY_B;
    public static final String KEY_C;
    public static final String KEY_D;

    static {
        // Each getClass call here has no use except that it throws NullPointerException if the
        // constant is still null when this class loads.
        PrimaryKeys.LEADING.getClass();
        KEY_B = SecondaryKeys.LEADING_FIRST.key;
        KEY_C = SecondaryKeys.LEADING_SECOND.key;
        KEY_D = SecondaryKeys.LEADING_THIRD.key;
        // Touches the remaining key holders so they are initialized here.
        TertiaryKeys.LEADING_FIRST.getClass();
        TertiaryKeys.LEADING_SECOND.getClass();
        TertiaryKeys.LEADING_THIRD.getClass();
        ExtraKeys.LEADING.getClass();
        PrimaryKeys.TRAILING.getClass();
        SecondaryKeys.TRAILING_FIRST.getClass();
        SecondaryKeys.TRAILING_SECOND.getClass();
        SecondaryKeys.TRAILING_THIRD.getClass();
        TertiaryKeys.TRAILING_FIRST.getClass();
        TertiaryKeys.TRAILING_SECOND.getClass();
        TertiaryKeys.TRAILING_THIRD.getClass();
        ExtraKeys.TRAILING.getClass();
        ClosingKeys.FIRST.getClass();
        ClosingKeys.SECOND.getClass();
    }
}
