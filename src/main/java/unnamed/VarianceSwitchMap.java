/*
 * Lookup table used by switch statements on Variance, indexed by each constant's ordinal.
 */
package unnamed;

public abstract class VarianceSwitchMap {

    public static final int[] $SwitchMap$unnamed$Variance;

    // Maps each Variance constant to its case index in switch statements.
    static {
        // The table is sized to the enum's constants. Any entry left unset stays 0, which a switch
        // treats as no case.
        int[] map = new int[Variance.values().length];
        try {
            Variance variance = Variance.INVARIANT;
            // Each write sits in its own try block, so a NoSuchFieldError skips only that entry.
            // For example, ordinal 1 maps to case 1, ordinal 0 to case 2 and ordinal 2 to case 3.
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Variance variance = Variance.INVARIANT;
            map[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Variance variance = Variance.INVARIANT;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Variance = map;
    }
}
