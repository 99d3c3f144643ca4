/*
 * Defines the boolean flag measurement.edpb.service, default false, through
 * ServerTokenHolder.flagConfig once at class load.
 */
package unnamed;

public final class EdpbFlags implements Flags {

    public static final FlagKey EDPB_SERVICE;

    static {
        FlagKey defineBoolean = ServerTokenHolder.flagConfig.defineBoolean("measurement.edpb.service", false);
        EDPB_SERVICE = defineBoolean;
    }
}
