/*
 * Builds a lookup table indexed by Direction ordinal and sized to the enum's value count, with
 * slot 0 holding 1.
 */
package unnamed;

public abstract class DirectionSwitchMap {
    public static final int[] $SwitchMap$unnamed$Direction;

    static {
        int[] is = new int[Direction.values().length];
        try {
            Direction direction = Direction.IN;
            is[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$Direction = is;
    }
}
