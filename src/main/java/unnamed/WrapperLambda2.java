/*
 * Lambda that calls one of two composables again, picked by which constructor was used. Kind 0
 * calls LabelComposables.Label with a string, a modifier, a long and an int. Kind 1 calls
 * CameraState2.renderWrapped with a long, a text style override and inner content. The fields hold
 * different types for each kind and are cast back when used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class WrapperLambda2 implements Function2 {
    public final int kind;
    /**
     * Holds the Modifier for kind 0 and the content Function2 for kind 1.
     */
    public final Object coordinate;
    /**
     * Kind 0 passes this to Label as it is; kind 1 uses it as flags and ORs in 1 before
     * updateChangedFlags.
     */
    public final int labelColor;
    /**
     * The long argument for either call.
     */
    public final long regists;
    /**
     * Holds the String text for kind 0 and the TextStyleOverride for kind 1.
     */
    public final Object scale;

    public WrapperLambda2(int n, int n2, long l, Modifier element, String string) {
        this.kind = 0;
        this.scale = string;
        this.coordinate = element;
        this.regists = l;
        this.labelColor = n2;
    }

    public WrapperLambda2(long l, TextStyleOverride textStyleOverride, Function2 function2, int n) {
        this.kind = 1;
        this.regists = l;
        this.scale = textStyleOverride;
        this.coordinate = function2;
        this.labelColor = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.kind;
        switch (n) {
            default: {
                TextStyleOverride textStyleOverride;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                // ORs 1 into the stored flags before updateChangedFlags, so 6 becomes 7; the flags
                // passed in as object2 are not used.
                int n2 = RecomposeScopeImplKt.updateChangedFlags(this.labelColor | 1);
                Function2 function2 = (Function2)this.coordinate;
                long l = this.regists;
                CameraState2.renderWrapped(l, textStyleOverride = (TextStyleOverride)this.scale, function2, composer, n2);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Label gets updateChangedFlags(1) as its flags and the stored int as a separate argument.
        LabelComposables.Label(RecomposeScopeImplKt.updateChangedFlags(1), this.labelColor, this.regists, (Composer)object, (Modifier)this.coordinate, (String)this.scale);
        return Unit.INSTANCE;
    }
}
