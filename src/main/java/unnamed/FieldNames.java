/*
 * Holds one shared FieldNameSet built from five short key strings.
 */
package unnamed;

public abstract class FieldNames {
    public static final FieldNameSet KEYS = FieldNameSet.of("nm", "p", "s", "hd", "d");
}
