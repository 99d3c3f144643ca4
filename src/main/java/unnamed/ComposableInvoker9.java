/*
 * Restart lambda that runs the FileAttachment composable again with the arguments it was built
 * with, taking the composer as its first argument.
 */
package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker9 implements Function2 {
    public final StateHolder19 scope;
    public final File file;
    public final boolean animateEnabled;
    public final Function0 onStart;
    public final Function1 onFinished;
    public final ChainableElement modifier;

    public ComposableInvoker9(StateHolder19 scope, File file, boolean animateEnabled, Function0 onStart, Function1 onFinished, ChainableElement modifier, int i) {
        this.scope = scope;
        this.file = file;
        this.animateEnabled = animateEnabled;
        this.onStart = onStart;
        this.onFinished = onFinished;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object data, Object errorContainer) {
        final Composer composer = (Composer) data;
        ((Integer) errorContainer).getClass();
        // The change flags come from the constant 1, not from the second argument.
        int updatedValue = BitUtils.changedFlags(1);
        SharedWidgets.FileAttachment(scope, file, animateEnabled, onStart, onFinished, modifier, composer, updatedValue);
        return Unit.INSTANCE;
    }
}
