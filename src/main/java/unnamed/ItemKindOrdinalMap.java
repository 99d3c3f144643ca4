/*
 * Lookup table for switch statements over ItemKind: entry i holds i+1 for i from 0 to 12, so each
 * ordinal maps to a case number starting at 1. For example, ordinal 4 maps to case 5.
 */
package unnamed;

public abstract class ItemKindOrdinalMap {
    public static final int[] $SwitchMap$unnamed$ItemKind;

    static {
        // Sized by ItemKind's constant count; any positions past index 12 stay 0.
        int[] ordinals = new int[ItemKind.values().length];
        try {
            // Each store has its own try, so a NoSuchFieldError on one entry leaves the remaining
            // entries filled.
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[12] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ItemKind = ordinals;
    }
}
