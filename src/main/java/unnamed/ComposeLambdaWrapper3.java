/*
 * Adapts one of four stats section composables to a callback taking a boolean, a Function0, the
 * Composer and a changed bitmask. The kind set at construction picks the state cast and the
 * section function; state, content and scope are passed through unchanged. Each branch fills in
 * unknown change bits, then either calls the section with a remapped mask or skips the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeLambdaWrapper3 implements QuadArgFunction {

    /**
     * Selects the branch: 0 is RecapStats, 1 is MovieStats, 2 is TimeStats, and any other value is
     * VolumeStats. The state must be the matching subtype, or the cast throws ClassCastException.
     */
    public final int kind;
    public final StatsData state;
    public final Function1 content;
    public final AnimatedGradientPanel scope;

    public ComposeLambdaWrapper3(StatsData state2, Function1 content2, AnimatedGradientPanel scope2, int kind1) {
        this.kind = kind1;
        this.state = state2;
        this.content = content2;
        this.scope = scope2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                RecapStats state2 = (RecapStats) this.state;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Function0 function0 = (Function0) obj2;
                Composer composer = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                int i16;
                // Mask bits 6 (values 2 and 4) describe the boolean. When both are clear, the
                // composer is asked, and 4 (changed) or 2 (unchanged) is ORed in.
                if ((intValue & 6) == 0) {
                    i16 = (((ComposerImpl) composer).changed(booleanValue) ? 4 : 2) | intValue;
                } else {
                    i16 = intValue;
                }
                // Bits 48 do the same for the Function0, with 32 meaning changed and 16 meaning
                // unchanged.
                if ((intValue & 48) == 0) {
                    i16 |= ((ComposerImpl) composer).changed(function0) ? 32 : 16;
                }
                // Example: with an incoming mask of 0 and nothing changed, i16 is 2 | 16 = 18.
                // Then 18 & 147 = 18, which is not 146, so z is true.
                boolean z = (i16 & 147) != 146;
                // W gets the low force bit and z. When W returns false, the section is not called
                // and the composer skips to the end of its group.
                if (((ComposerImpl) composer).W(i16 & 1, z)) {
                    // Shifting by 9 moves the boolean's bits into 7168 and the Function0's bits
                    // into 57344, matching their fourth and fifth argument slots; 512 is ORed in
                    // as a fixed bit. For 18 this gives 1024 + 512 + 8192 = 9728.
                    ComposeUiHelpers.ComposeRecapSection(state2, this.content, this.scope, booleanValue, function0, null, composer, ((i16 << 9) & 7168) | 512 | ((i16 << 9) & 57344));
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Mirrors case 0 step for step; only the cast type and the called section differ.
            case 1: {
                MovieStats state3 = (MovieStats) this.state;
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                Function0 function02 = (Function0) obj2;
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                int i17;
                if ((intValue2 & 6) == 0) {
                    i17 = (((ComposerImpl) composer2).changed(booleanValue2) ? 4 : 2) | intValue2;
                } else {
                    i17 = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    i17 |= ((ComposerImpl) composer2).changed(function02) ? 32 : 16;
                }
                boolean z2 = (i17 & 147) != 146;
                if (((ComposerImpl) composer2).W(i17 & 1, z2)) {
                    vz3.c(state3, this.content, this.scope, booleanValue2, function02, null, composer2, ((i17 << 9) & 7168) | 512 | ((i17 << 9) & 57344));
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                TimeStats state4 = (TimeStats) this.state;
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                Function0 function03 = (Function0) obj2;
                Composer composer3 = (Composer) obj3;
                int intValue3 = ((Integer) obj4).intValue();
                int i18;
                if ((intValue3 & 6) == 0) {
                    i18 = (((ComposerImpl) composer3).changed(booleanValue3) ? 4 : 2) | intValue3;
                } else {
                    i18 = intValue3;
                }
                if ((intValue3 & 48) == 0) {
                    i18 |= ((ComposerImpl) composer3).changed(function03) ? 32 : 16;
                }
                boolean z3 = (i18 & 147) != 146;
                if (((ComposerImpl) composer3).W(i18 & 1, z3)) {
                    StatsHelpers.composeTimeStats(state4, this.content, this.scope, booleanValue3, function03, null, composer3, ((i18 << 9) & 7168) | 512 | ((i18 << 9) & 57344));
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 2, including a negative one, lands here.
            default: {
                VolumeStats state5 = (VolumeStats) this.state;
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                Function0 function04 = (Function0) obj2;
                Composer composer4 = (Composer) obj3;
                int intValue4 = ((Integer) obj4).intValue();
                int i19;
                if ((intValue4 & 6) == 0) {
                    i19 = (((ComposerImpl) composer4).changed(booleanValue4) ? 4 : 2) | intValue4;
                } else {
                    i19 = intValue4;
                }
                if ((intValue4 & 48) == 0) {
                    i19 |= ((ComposerImpl) composer4).changed(function04) ? 32 : 16;
                }
                boolean z4 = (i19 & 147) != 146;
                if (((ComposerImpl) composer4).W(i19 & 1, z4)) {
                    o34.a(state5, this.content, this.scope, booleanValue4, function04, null, composer4, ((i19 << 9) & 7168) | 512 | ((i19 << 9) & 57344));
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
