/*
 * Builds, once at class load, an int table indexed by TypeVariance ordinal and sized to the enum's
 * constant count.
 */
package unnamed;

public abstract class InvariantSwitchMap {
    public static final int[] $SwitchMap$unnamed$TypeVariance;

    // Ordinal lookup table used by switch statements over TypeVariance
    static {
        int[] ordinals = new int[TypeVariance.values().length];
        try {
            // Each slot is set in its own try, so a NoSuchFieldError leaves only that slot at 0
            // rather than failing class loading.
            TypeVariance variance = TypeVariance.INVARIANT;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TypeVariance variance = TypeVariance.INVARIANT;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TypeVariance variance = TypeVariance.INVARIANT;
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TypeVariance = ordinals;
    }
}
