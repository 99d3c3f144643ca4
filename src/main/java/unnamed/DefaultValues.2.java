/*
 * Exposes one shared DefaultValues object through INSTANCE; all behaviour comes from
 * DefaultValueBase.
 */
package unnamed;

public final class DefaultValues extends DefaultValueBase {

    public static final DefaultValues INSTANCE = new DefaultValues();
}
