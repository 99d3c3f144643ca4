/*
 * Shared, fixed list of five short key strings, kept in this order.
 */
package unnamed;

public abstract class QueryParamKeys {

    public static final StringList KEYS = StringList.of(new String[]{"nm", "p", "s", "r", "hd"});
}
