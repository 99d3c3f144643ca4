/*
 * Holds one shared NameList of three short keys: nm, hd and it.
 */
package unnamed;

public abstract class FieldKeys {
    public static final NameList KEYS;

    static {
        NameList nameList = NameList.of("nm", "hd", "it");
        KEYS = nameList;
    }
}
