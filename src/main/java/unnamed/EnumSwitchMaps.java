/*
 * Fills int arrays, once at class load, indexed by enum ordinal, whose entries are switch case
 * numbers, with 0 for any ordinal not handled; each array is sized from values().
 */
package unnamed;

// Ordinal lookup tables used by switches over enum values.
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$TransferKind;

    static {
        int[] transferMap = new int[TransferKind.values().length];
        // Each store sits in a NoSuchFieldError catch, so a constant missing at run time leaves
        // its slot at 0 instead of failing class initialisation.
        try {
            transferMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            TransferKind transfer = TransferKind.Transfer;
            transferMap[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        int[] segmentMap = new int[SegmentKind.values().length];
        try {
            segmentMap[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        // The published table comes from SegmentKind: ordinal 2 gives case 1, and every other
        // ordinal gives 0.
        $SwitchMap$unnamed$TransferKind = segmentMap;
        int[] statusMap = new int[StatusCategory.values().length];
        try {
            statusMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            StatusCategoryCompanion companion = StatusCategory.Companion;
            statusMap[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            StatusCategoryCompanion companion = StatusCategory.Companion;
            statusMap[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            StatusCategoryCompanion companion = StatusCategory.Companion;
            statusMap[0] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
