/*
 * Function1 whose behaviour depends on kind. Kinds 0 and 1 convert a measured pixel height to dp
 * and store it. Kind 2 converts a dp size to a packed pixel size and stores it. Any other kind
 * builds a magnifier modifier, wiring in a kind-2 instance of this class as the size callback.
 */
package unnamed;

import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Modifier;

public final class MagnifierLambda implements Function1 {
    public final int kind;
    public final Density density;
    public final ValueSetter state;

    public MagnifierLambda(Density calculateBottomBarPadding, ValueSetter value2, int i) {
        this.kind = i;
        this.density = calculateBottomBarPadding;
        this.state = value2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Keeps the low 32 bits of the packed size, which is where kind 2 below puts the
                // height, and converts that pixel count to dp.
                long j = ((PackedSize) obj).packedValue & 4294967295L;
                float pxIntToDp = this.density.pxIntToDp((int) j);
                this.state.setValue(new FloatWrapper(pxIntToDp));
                return Unit.INSTANCE;
            case 1:
                long j2 = ((PackedSize) obj).packedValue & 4294967295L;
                float pxIntToDp2 = this.density.pxIntToDp((int) j2);
                this.state.setValue(new FloatWrapper(pxIntToDp2));
                return Unit.INSTANCE;
            case 2:
                long j3 = ((DpUtils) obj).packedValue;
                float width = DpUtils.getWidth(j3);
                Density density3 = this.density;
                // Width goes in the high 32 bits and height in the low 32. Masking the height
                // keeps a negative value from spilling into the width bits. For example, 10 dp by
                // 5 dp at density 2 gives (20L << 32) | 10.
                long packedValue = (long) density3.dpToRoundedPx(width) << 32 | density3.dpToRoundedPx(DpUtils.getHeight(j3)) & 4294967295L;
                this.state.setValue(new PackedSize(packedValue));
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) obj;
                FloatPropertyUpdater floatPropertyUpdater = new FloatPropertyUpdater(14, function0);
                MagnifierLambda magnifierLambda = new MagnifierLambda(this.density, this.state, 2);
                if (MagnifierSupport.isSupported()) {
                    // SDK 28 gets the LEGACY factory. Every other supported level gets ANDROID_P.
                    MagnifierFactory magnifierFactory = Build.VERSION.SDK_INT == 28 ? MagnifierFactory.LEGACY : MagnifierFactory.ANDROID_P;
                    return MagnifierSupport.isSupported() ? new MagnifierElement(floatPropertyUpdater, magnifierLambda, magnifierFactory) : Modifier.Companion;
                }
                // When the magnifier is not supported, a modifier is never built and an exception
                // is thrown instead.
                throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
        }
    }
}
