/*
 * Declares two boolean measurement flags under fixed keys, both defaulting to true, and builds
 * them from the shared factory when the class loads.
 */
package unnamed;

public final class MeasurementFlags6 implements SafelistFlags
{
    public static final FlagKey STORE_NULL_SAFELIST;
    public static final FlagKey STORE_SAFELIST;
    
    static {
        final FlagFactory factory = ServerTokenHolder.flagConfig;
        STORE_NULL_SAFELIST = factory.booleanFlag("measurement.service.store_null_safelist", true);
        STORE_SAFELIST = factory.booleanFlag("measurement.service.store_safelist", true);
    }
}
