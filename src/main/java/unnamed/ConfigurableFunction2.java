/*
 * Function2 over a composer and a changed int. It replays one of three composable calls with the
 * arguments captured at construction, chosen by mode: 0 calls BottomSheetDefaults.CardContent, 1
 * calls TextLabel.render, and any other value calls FlipCardStatsKt.ActionButtons. The three
 * constructors store their arguments into the same generic fields in different orders, so what
 * receiver, callback, handler and state hold depends on mode. invoke casts them back accordingly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfigurableFunction2 implements Function2
{
    public final int mode;
    public final Object handler;
    public final Object receiver;
    public final long offset;
    public final long length;
    public final Object callback;
    public final Object state;

    /**
     * Mode 0: receiver, callback, handler and state hold the card content's Function0,
     * ChainableElement, TaskFactory and CardColors.
     */
    public ConfigurableFunction2(final Function0 receiver, final ChainableElement callback, final TaskFactory handler, final long offset, final long length, final CardColors state, final int changed) {
        this.mode = 0;
        this.receiver = receiver;
        this.callback = callback;
        this.handler = handler;
        this.offset = offset;
        this.length = length;
        this.state = state;
    }

    /**
     * Mode 2: handler holds the ActionItems, and receiver and state hold the two Function0
     * arguments in that order.
     */
    public ConfigurableFunction2(final ActionItems handler, final Function0 receiver, final Function0 state, final long offset, final long length, final ChainableElement callback, final int changed) {
        this.mode = 2;
        this.handler = handler;
        this.receiver = receiver;
        this.state = state;
        this.offset = offset;
        this.length = length;
        this.callback = callback;
    }

    /**
     * Mode 1: receiver holds the ComposeKey, and callback and handler hold the two Function2
     * arguments in that order.
     */
    public ConfigurableFunction2(final ComposeKey composeKey, final Function2 callback, final Function2 handler, final TextStyleOverride state, final long offset, final long length, final int changed) {
        this.mode = 1;
        this.receiver = composeKey;
        this.callback = callback;
        this.handler = handler;
        this.state = state;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        // Each branch passes ChangedFlags.update of a fixed value in place of the incoming changed
        // argument.
        switch (this.mode) {
            default: {
                final Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                FlipCardStatsKt.ActionButtons((ActionItems)this.handler, (Function0)this.receiver, (Function0)this.state, this.offset, this.length, (ChainableElement)this.callback, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                TextLabel.render((ComposeKey)this.receiver, (Function2)this.callback, (Function2)this.handler, (TextStyleOverride)this.state, this.offset, this.length, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                BottomSheetDefaults.CardContent((Function0)this.receiver, (ChainableElement)this.callback, (TaskFactory)this.handler, this.offset, this.length, (CardColors)this.state, composer, ChangedFlags.update(12582913));
                return Unit.INSTANCE;
            }
        }
    }
}
