/*
 * Holds one flag key, defined through FlagRegistry with a default of false.
 */
package unnamed;

public final class FeatureFlags2 implements FlagsSource {
    public static final FlagKey featureFlag = FlagRegistry.flagConfig.defineFlag("45767976", false);
}
