/*
 * Lookup table with one slot per MeasurePhase constant; slot 4 holds 1 and all others hold 0. A
 * missing Measuring constant leaves every slot at 0.
 */
package unnamed;

public abstract class MeasureStateMapping {
    public static final int[] $SwitchMap$unnamed$MeasurePhase;

    static {
        int[] mapping = new int[MeasurePhase.values().length];
        try {
            MeasurePhase measuring = MeasurePhase.Measuring;
            mapping[4] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MeasurePhase = mapping;
    }
}
