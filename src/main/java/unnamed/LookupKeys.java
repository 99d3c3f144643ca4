/*
 * Shares one NameList of three fixed short keys, built once.
 */
package unnamed;

public abstract class LookupKeys {
    public static final NameList keys = NameList.of("nm", "r", "hd");
}
