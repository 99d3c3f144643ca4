/*
 * Style key named foo whose lookup returns the sheet's a field. DEFAULT_STYLE is a shared qah
 * built once from nc8.k and mostly zero or null arguments.
 */
package unnamed;

public final class SimpleKey extends rhf {
    public static final SimpleKey FOO = new SimpleKey("foo");
    public static final qah DEFAULT_STYLE = new qah(0L, 0L, nc8.k, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531);

    @Override
    public final Object a(thf styleSheet) {
        return styleSheet.a;
    }

    public SimpleKey(String str) {
        super(str);
    }
}
