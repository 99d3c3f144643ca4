/*
 * Holds every argument of one of two composable calls so that invoke can run the call again with a
 * Composer supplied later. Instances built by the first constructor have type 0 and replay
 * MapSwitchLabel. Instances built by the second have type 1 and replay ChipRenderer.render. The
 * generic fields hold different types depending on the constructor, and invoke casts them back
 * according to type. The Integer argument of invoke is only checked for null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaInvoker implements Function2 {

    /**
     * 0 selects MapSwitchLabel and any other value selects ChipRenderer.render.
     */
    public final int type;

    /**
     * Holds a String for type 0 and a FlowTransformable for type 1.
     */
    public final Object value;

    public final Function1 callback;

    public final ChainableElement composer;

    public final boolean firstFlag;

    public final TextStyleOverride textStyle;

    /**
     * Holds a NavigatorHost for type 0 and a Painter for type 1.
     */
    public final Object secondValue;

    public final ResourceProvider resourceProvider;

    public final boolean secondFlag;

    public final int changed;

    public final int changedFlags;

    public final ColorSet colors;

    public final Function1 secondCallback;

    public final LayoutState2 layoutState;

    /**
     * Holds a SolidColor for type 0 and a ComposeShape for type 1.
     */
    public final Object thirdValue;

    public final ComposeKey composeKey;

    /**
     * Passed through ArrayUtils.toChangedFlags only on the type 0 path; the type 1 path ORs in 1
     * first.
     */
    public final int primaryFlags;

    public final int secondaryFlags;

    /**
     * Fixes type 0. primaryFlags is taken from i4 and secondaryFlags from i5.
     */
    public ComposeLambdaInvoker(String str, Function1 function1, ChainableElement kb, boolean z, TextStyleOverride textStyleOverride, NavigatorHost navigatorHost, ResourceProvider resourceProvider, boolean z2, int i, int i2, ColorSet colorSet, Function1 function13, LayoutState2 layoutState2, SolidColor solidColor, ComposeKey composeKey, int i3, int i4, int i5) {
        this.type = 0;
        this.value = str;
        this.callback = function1;
        this.composer = kb;
        this.firstFlag = z;
        this.textStyle = textStyleOverride;
        this.secondValue = navigatorHost;
        this.resourceProvider = resourceProvider;
        this.secondFlag = z2;
        this.changed = i;
        this.changedFlags = i2;
        this.colors = colorSet;
        this.secondCallback = function13;
        this.layoutState = layoutState2;
        this.thirdValue = solidColor;
        this.composeKey = composeKey;
        this.primaryFlags = i4;
        this.secondaryFlags = i5;
    }

    /**
     * Fixes type 1. primaryFlags is taken from i3 and secondaryFlags from i4.
     */
    public ComposeLambdaInvoker(FlowTransformable flowTransformable, Function1 function1, ChainableElement kb, TextStyleOverride textStyleOverride, ColorSet colorSet, Function1 function12, LayoutState2 layoutState2, Painter painter, boolean z, int i, int i2, ComposeShape composeShape, ResourceProvider resourceProvider, boolean z2, ComposeKey composeKey, int i3, int i4) {
        this.type = 1;
        this.value = flowTransformable;
        this.callback = function1;
        this.composer = kb;
        this.textStyle = textStyleOverride;
        this.colors = colorSet;
        this.secondCallback = function12;
        this.layoutState = layoutState2;
        this.secondValue = painter;
        this.firstFlag = z;
        this.changed = i;
        this.changedFlags = i2;
        this.thirdValue = composeShape;
        this.resourceProvider = resourceProvider;
        this.secondFlag = z2;
        this.composeKey = composeKey;
        this.primaryFlags = i3;
        this.secondaryFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sends the constant toChangedFlags(1), then the converted primaryFlags, then
                // secondaryFlags unchanged.
                MapSwitchComposablesKt.MapSwitchLabel((String) this.value, this.callback, this.composer, this.firstFlag, this.textStyle, (NavigatorHost) this.secondValue, this.resourceProvider, this.secondFlag, this.changed, this.changedFlags, this.colors, this.secondCallback, this.layoutState, (SolidColor) this.thirdValue, this.composeKey, composer, ArrayUtils.toChangedFlags(1), ArrayUtils.toChangedFlags(this.primaryFlags), this.secondaryFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // ORs 1 into primaryFlags before conversion, so 6 becomes 7. Here secondaryFlags
                // is converted as well.
                ChipRenderer.render((FlowTransformable) this.value, this.callback, this.composer, this.textStyle, this.colors, this.secondCallback, this.layoutState, (Painter) this.secondValue, this.firstFlag, this.changed, this.changedFlags, (ComposeShape) this.thirdValue, this.resourceProvider, this.secondFlag, this.composeKey, composer2, ArrayUtils.toChangedFlags(this.primaryFlags | 1), ArrayUtils.toChangedFlags(this.secondaryFlags));
                return Unit.INSTANCE;
        }
    }
}
