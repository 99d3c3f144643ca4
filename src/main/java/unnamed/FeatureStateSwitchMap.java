/*
 * Builds enum ordinal lookup tables in a static initializer. One table maps FeatureState ordinals
 * 0 to 3 to the values 1 to 4, and another maps StatusKind ordinal 0 to 1.
 */
package unnamed;

public abstract class FeatureStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$FeatureState;

    static {
        // Each entry is written inside its own try, so a NoSuchFieldError skips only that entry
        // and leaves its slot at 0.
        int[] featureStates = new int[FeatureState.values().length];
        try {
            featureStates[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FeatureState state = FeatureState.ENABLED;
            featureStates[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FeatureState state = FeatureState.ENABLED;
            featureStates[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            FeatureState state = FeatureState.ENABLED;
            featureStates[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] statusKinds = new int[StatusKind.values().length];
        try {
            statusKinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        // Only the second table is published.
        $SwitchMap$unnamed$FeatureState = statusKinds;
    }
}
