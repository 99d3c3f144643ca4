/*
 * Builds a lookup table sized to the number of SectionType constants, mapping table slots 0 and 1
 * to case labels 1 and 2. A NoSuchFieldError while reading a constant leaves that slot at 0.
 */
package unnamed;

public abstract class SectionTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$SectionType;

    static {
        int[] ordinals = new int[SectionType.values().length];
        try {
            SectionType connections = SectionType.Connections;
            ordinals[0] = 1;
        }
        catch(NoSuchFieldError e) {
            // Constant absent at runtime; left unmapped.
        }
        try {
            SectionType connections = SectionType.Connections;
            ordinals[1] = 2;
        }
        catch(NoSuchFieldError e) {
            // Constant absent at runtime; left unmapped.
        }
        $SwitchMap$unnamed$SectionType = ordinals;
    }
}
