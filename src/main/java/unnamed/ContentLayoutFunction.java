/*
 * Function object that captures every argument of ColorTokens.ContentLayout and calls that
 * function with them once it is given a Composer. The constructor stores fifteen values, and
 * invoke passes them on in field order. invoke returns Unit, so this object can serve as a
 * two-argument content body.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLayoutFunction implements Function2 {
    public final Animator2 animator;
    public final CoroutineScopeHolder scope;
    public final Function0 firstContent;
    public final Function1 onValue;
    public final ChainableElement modifier;
    public final ViewModelHolder2 holder;
    public final float fraction;
    public final boolean enabled;
    public final TaskFactory factory;
    public final long startTime;
    public final long endTime;
    public final float offset;
    public final Function2 onStart;
    public final Function2 onEnd;
    public final ComposeKey key;


    /**
     * Parameters map to fields in the order given: scrim becomes fraction, bottomShadowEnabled
     * becomes enabled, roundedTopRight becomes startTime, bottomShadowFadeTime becomes endTime,
     * endShadowSize becomes offset and endShadowPaint becomes onEnd.
     */
    public ContentLayoutFunction(Animator2 animator, CoroutineScopeHolder scope, Function0 firstContent, Function1 onValue, ChainableElement modifier, ViewModelHolder2 holder, float scrim, boolean bottomShadowEnabled, TaskFactory factory, long roundedTopRight, long bottomShadowFadeTime, float endShadowSize, Function2 onStart, Function2 endShadowPaint, ComposeKey key, int flags) {
        this.animator = animator;
        this.scope = scope;
        this.firstContent = firstContent;
        this.onValue = onValue;
        this.modifier = modifier;
        this.holder = holder;
        this.fraction = scrim;
        this.enabled = bottomShadowEnabled;
        this.factory = factory;
        this.startTime = roundedTopRight;
        this.endTime = bottomShadowFadeTime;
        this.offset = endShadowSize;
        this.onStart = onStart;
        this.onEnd = endShadowPaint;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changed mask comes from the constant 71 on every call, so each invocation gives
        // ContentLayout the same flags.
        int changed = ComposeFlags.updateChangedFlags(71);
        // The fifteen captured values are followed by the composer and the mask, in the order
        // ContentLayout declares them.
        ColorTokens.ContentLayout(animator, scope, firstContent, onValue, modifier, holder, fraction, enabled, factory, startTime, endTime, offset, onStart, onEnd, key, composer, changed);
        return Unit.INSTANCE;
    }
}
