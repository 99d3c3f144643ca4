/*
 * Builds a table sized to the FlexibilityMode constants for a switch over those modes to index;
 * slots 1 and 2 hold 1 and 2, and the rest stay 0.
 */
package unnamed;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$FlexibilityMode;

    static {
        int[] mapping = new int[FlexibilityMode.values().length];
        // Each write first reads FlexibilityMode.FORCE_FLEXIBILITY inside a try, so a
        // NoSuchFieldError is swallowed and leaves the slot 0.
        try {
            FlexibilityMode mode = FlexibilityMode.FORCE_FLEXIBILITY;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FlexibilityMode mode = FlexibilityMode.FORCE_FLEXIBILITY;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FlexibilityMode = mapping;
    }
}
