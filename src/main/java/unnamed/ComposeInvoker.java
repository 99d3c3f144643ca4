/*
 * Adapts a two-argument callback to a call of ComposeRunner.run. The constructor captures every
 * argument except the Composer and the flags. When invoke is called, it casts its first argument
 * to Composer and adds recomputed change flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {
    public final ScreenState2 host;
    public final Function1 onResult;
    public final Function0 onCancel;
    public final ChainableElement config;
    public final AppInputTheme state;
    public final Transformer3 scope;
    public final NavigatorHost dispatcher;
    public final int changed;
    public final int defaultMask;

    public ComposeInvoker(ScreenState2 screenState2, Function1 function1, Function0 function0, ChainableElement modifier, AppInputTheme topInset, Transformer3 topAppBarColors, NavigatorHost searchTextState, int i, int i2) {
        this.host = screenState2;
        this.onResult = function1;
        this.onCancel = function0;
        this.config = modifier;
        this.state = topInset;
        this.scope = topAppBarColors;
        this.dispatcher = searchTextState;
        this.changed = i;
        this.defaultMask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer fastCreateGesturesState = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the stored flags is set before they pass through ArrayUtils.updateChangedFlags,
        // so stored changed 6 goes in as 7.
        int updateChangedFlags = ArrayUtils.updateChangedFlags(this.changed | 1);
        ComposeRunner.run(this.host, this.onResult, this.onCancel, this.config, this.state, this.scope, this.dispatcher, fastCreateGesturesState, updateChangedFlags, this.defaultMask);
        // Function2 must return an Object, so Unit.INSTANCE is returned after the run.
        return Unit.INSTANCE;
    }
}
