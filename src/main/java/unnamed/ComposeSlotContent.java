/*
 * Slot lambda that unpacks seven untyped arguments, works out which of them changed, and then
 * either renders CardComponents.SelectableItem or skips the group. The final Integer carries
 * change bits from the caller. Any group already set in it is kept instead of being asked of the
 * composer again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeSlotContent implements SlotContentFunction {

    @Override
    public final Object invoke(Object obj, Boolean obj2, Object obj3, Object obj4, Object obj5, Object obj6, Integer obj7) {
        String str = (String) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        MenuColors colors = (MenuColors) obj3;
        RowContent function3 = (RowContent) obj4;
        Function0 function0 = (Function0) obj5;
        SlotComposer composer = (SlotComposer) obj6;
        int intValue = ((Number) obj7).intValue();
        DefaultModifier companion = DefaultModifier.INSTANCE;
        int intValue2 = intValue;
        // Each group of bits records whether the matching argument changed
        if ((intValue2 & 6) == 0) {
            // The higher value of each pair is recorded when the argument changed and the lower
            // one when it did not, for example 4 or 2 for the modifier.
            intValue2 |= ((SlotComposerImpl) composer).changed(companion) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((SlotComposerImpl) composer).changed(str) ? 32 : 16;
        }
        if ((intValue2 & 384) == 0) {
            intValue2 |= ((SlotComposerImpl) composer).changedFlag(booleanValue) ? 256 : 128;
        }
        if ((intValue2 & 3072) == 0) {
            intValue2 |= ((SlotComposerImpl) composer).changed(colors) ? 2048 : 1024;
        }
        if ((24576 & intValue2) == 0) {
            intValue2 |= ((SlotComposerImpl) composer).changedInstance(function3) ? 16384 : 8192;
        }
        if ((196608 & intValue2) == 0) {
            intValue2 |= ((SlotComposerImpl) composer).changedInstance(function0) ? 131072 : 65536;
        }
        SlotComposerImpl composerImpl = (SlotComposerImpl) composer;
        if (composerImpl.shouldExecute((599187 & intValue2) != 599186, intValue2 & 1)) {
            // The mask is repacked into SelectableItem's parameter order. The modifier group
            // shifts up 9 bits into the fourth slot, the string, boolean and colors groups shift
            // down 3 bits, and the two function groups stay in place.
            CardComponents.SelectableItem(str, booleanValue, colors, companion, function3, function0, composer, ((intValue2 >> 3) & 1022) | ((intValue2 << 9) & 7168) | (57344 & intValue2) | (intValue2 & 458752));
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
