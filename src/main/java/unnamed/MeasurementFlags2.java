/*
 * Defines two flag keys, both created with false from the shared FlagRegistry config when the
 * class is initialized.
 */
package unnamed;

public final class MeasurementFlags2 implements FlagHolder {
    public static final FlagKey gbraidCampaignStopLgclid;
    public static final FlagKey measurementFlag;

    static {
        FlagConfig flagConfig = FlagRegistry.flagConfig;
        measurementFlag = flagConfig.createFlag("45753512", false);
        gbraidCampaignStopLgclid = flagConfig.createFlag("measurement.gbraid_campaign.stop_lgclid", false);
    }
}
