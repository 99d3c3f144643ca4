/*
 * Packs three different composable calls into one Function2 class. Each constructor fixes kind (0,
 * 1 or 2) and spreads its arguments over the shared slots first, second, third, callback and flag.
 * invoke switches on kind, casts the slots back to their types and forwards them with the
 * composer. A slot's type depends on kind, so a constructor's slot mapping and its switch branch
 * must change together.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockInvoker implements Function2 {

    /**
     * 0 selects TextStyleApplier.applyStyle, 1 selects TypefaceTarget.render, and any other value
     * selects IconBuilder.build.
     */
    public final int kind;

    public final Function0 callback;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final int changedFlags;

    /**
     * Kind 1: first is the status, second the string resource, third the key.
     */
    public ComposeBlockInvoker(DepartureStatus departureStatus, StringResource stringResource, boolean z, Function0 function0, ComposeKey composeKey, int i) {
        this.kind = 1;
        this.first = departureStatus;
        this.second = stringResource;
        this.flag = z;
        this.callback = function0;
        this.third = composeKey;
        this.changedFlags = i;
    }

    /**
     * Kind 0: first is the style params, second the text, third the element; the last int is
     * stored as changedFlags.
     */
    public ComposeBlockInvoker(Function0 function0, LayerStyleParams layerStyleParams, String str, ChainableElement chainableElement, boolean z, int i, int i2) {
        this.kind = 0;
        this.callback = function0;
        this.first = layerStyleParams;
        this.second = str;
        this.third = chainableElement;
        this.flag = z;
        this.changedFlags = i2;
    }

    /**
     * Kind 2: first is the icon spec, second the icon source, third the key.
     */
    public ComposeBlockInvoker(boolean z, IconSpec iconSpec, Function0 function0, IconSource iconSource, ComposeKey composeKey, int i) {
        this.kind = 2;
        this.flag = z;
        this.first = iconSpec;
        this.callback = function0;
        this.second = iconSource;
        this.third = composeKey;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.kind) {
            case 0:
                ((Integer) obj).getClass();
                // Kind 0 passes updateChangedFlags(1) as its changed argument and the stored flags
                // as a separate trailing argument, while the other kinds OR the low bit into the
                // stored flags.
                int updateChangedFlags = ArrayUtils.updateChangedFlags(1);
                TextStyleApplier.applyStyle(this.callback, (LayerStyleParams) this.first, (String) this.second, (ChainableElement) this.third, this.flag, (Composer) composer, updateChangedFlags, this.changedFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj).getClass();
                int updateChangedFlags2 = ArrayUtils.updateChangedFlags(this.changedFlags | 1);
                TypefaceTarget.render((DepartureStatus) this.first, (StringResource) this.second, this.flag, this.callback, (ComposeKey) this.third, (Composer) composer, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                ((Integer) obj).getClass();
                int updateChangedFlags3 = ArrayUtils.updateChangedFlags(this.changedFlags | 1);
                IconBuilder.build(this.flag, (IconSpec) this.first, this.callback, (IconSource) this.second, (ComposeKey) this.third, (Composer) composer, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
