/*
 * Registers one boolean flag, defaulting to false, under its key through
 * ServerTokenHolder.flagConfig when the class loads.
 */
package unnamed;

public final class MeasurementFlags7 implements FlagsHolder {
    public static final FlagKey lastDeepLinkReferrerCampaignFlag = ServerTokenHolder.flagConfig.booleanFlag("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
}
