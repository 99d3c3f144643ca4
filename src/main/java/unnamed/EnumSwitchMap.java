/*
 * Holds an ordinal-to-case table for ModeType, sized to the number of its constants.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$ModeType = new int[ModeType.values().length];

    static {
        // Switch map for StateType; it is built here but not kept.
        int[] ordinals = new int[StateType.values().length];
        // Each write sits in its own try block, so a NoSuchFieldError skips only that entry. Here
        // index 0 maps to case 1, index 2 to case 2, index 1 to case 3 and index 3 to case 4.
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
