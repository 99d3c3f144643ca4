package unnamed;

/**
 * Lookup table sized to the constant set; only index 0 maps to 1, and the others stay 0.
 */
public abstract class RoutingModeMap {
    public static final int[] modeIndex;

    static {
        int[] map = new int[ComposerGroups.constants(3).length];
        try {
            map[0] = 1;
        }
        catch(NoSuchFieldError ignored) {
        }
        modeIndex = map;
    }
}
