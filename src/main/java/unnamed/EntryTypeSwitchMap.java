/*
 * Builds a lookup from EntryType ordinal to switch case number: ordinal 2 maps to 1, 0 to 2 and 1
 * to 3. Any other slot stays 0.
 */
package unnamed;

public abstract class EntryTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$EntryType;

    static {
        int[] switchMap = new int[EntryType.values().length];
        try {
            EntryTypeCompanion companion = EntryType.Companion;
            // Each assignment has its own NoSuchFieldError guard, so one failure leaves only that
            // slot at 0 and does not block the others.
            switchMap[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            EntryTypeCompanion companion = EntryType.Companion;
            switchMap[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            EntryTypeCompanion companion = EntryType.Companion;
            switchMap[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$EntryType = switchMap;
    }
}
