/*
 * Holds every argument of one ContentLayout.render call so a Composer can replay it, as a
 * two-argument function of the composer and a changed value. The fields are final, so each invoke
 * reruns render with the same captured values and reproduces the original call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRestartLambda implements Function2 {
    public final ScaffoldState state;
    public final ComposeKey owner;
    public final Function2 content;
    public final Function1 onChange;
    public final Function1 onDispose;
    public final ChainableElement modifier;
    public final int flags;
    public final int index;
    public final SuspendFunction3 animation;
    public final SuspendFunction3 transition;
    public final int changedBits;
    public final int defaultBits;

    public ComposeRestartLambda(ScaffoldState state, ComposeKey owner, Function2 content,
                         Function1 onChange, Function1 onDispose, ChainableElement modifier,
                         int flags, int index, SuspendFunction3 animation,
                         SuspendFunction3 transition, int changedBits, int defaultBits) {
        this.state = state;
        this.owner = owner;
        this.content = content;
        this.onChange = onChange;
        this.onDispose = onDispose;
        this.modifier = modifier;
        this.flags = flags;
        this.index = index;
        this.animation = animation;
        this.transition = transition;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        int changed = ((Integer) changedArg).intValue();
        // The captured changedBits gets bit 0 set (for example 2 becomes 3) and is then passed
        // through withChangedFlags; defaultBits goes to render untouched.
        int newChanged = ArrayUtils.withChangedFlags(this.changedBits | 1);
        ContentLayout.render(this.state, this.owner, this.content, this.onChange,
                this.onDispose, this.modifier, this.flags, this.index, this.animation,
                this.transition, c, newChanged, this.defaultBits);
        return Unit.INSTANCE;
    }
}
