/*
 * Lookup table sized to the number of WorkState values, in which position 2 holds 1 and every
 * other position stays 0. A NoSuchFieldError during setup is ignored.
 */
package unnamed;

public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$unnamed$WorkState;

    static {
        int[] mapping = new int[WorkState.values().length];
        try {
            WorkState enqueued = WorkState.ENQUEUED;
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$WorkState = mapping;
    }
}
