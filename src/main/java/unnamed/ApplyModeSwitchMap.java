/*
 * Holds a table, one slot per ApplyMode value, for switches over ApplyMode; slot 1 maps to case 1
 * and every other slot stays 0.
 */
package unnamed;

public abstract class ApplyModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ApplyMode;

    static {
        int[] is = new int[ApplyMode.values().length];
        try {
            ApplyMode mode = ApplyMode.Immediately;
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ApplyMode = is;
    }
}
