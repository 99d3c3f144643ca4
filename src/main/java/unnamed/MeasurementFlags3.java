/*
 * Registers one boolean flag in the measurement registry at class load, with true as its second
 * argument.
 */
package unnamed;

public final class MeasurementFlags3 implements EngagementFixFlags {
    public static final FlagKey fixBackgroundEngagementFlag = FlagRegistries.measurement.createFlag("measurement.client.sessions.enable_fix_background_engagement", true);
}
