/*
 * Holds a lookup table sized to LayoutOrientation.values(), with slot 1 holding 1 and slot 0
 * holding 2; any other slot keeps 0.
 */
package unnamed;

public abstract class VerticalSwitchMapping {

    // maps enum ordinals to switch case labels
    public static final int[] $SwitchMap$unnamed$LayoutOrientation;

    static {
        int[] is = new int[LayoutOrientation.values().length];
        // Each assignment is guarded against NoSuchFieldError, so a missing constant leaves its
        // slot at 0 instead of failing class initialization.
        try {
            LayoutOrientation orientation = LayoutOrientation.Vertical;
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LayoutOrientation orientation = LayoutOrientation.Vertical;
            is[0] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LayoutOrientation = is;
    }
}
