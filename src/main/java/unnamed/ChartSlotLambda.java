/*
 * Compose content lambda that shows one string resource, looked up by index, as text, with mode
 * choosing the style. Both branches return at once, without drawing, when arg2 masked with 0xb
 * equals 2 and the composer reports it is skipping; in that case skipToGroupEnd is called first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChartSlotLambda extends LambdaBase implements Function2 {
    /**
     * Chooses the branch in invoke: 0 selects bold text, any other value plain text.
     */
    public final int mode;
    /**
     * Passed to stringResource to get the text that is shown.
     */
    public final int index;

    public ChartSlotLambda(int index, int extra, int mode) {
        super(2);
        this.mode = mode;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The two branches differ only in the weight and flag arguments passed to text: mode 0
        // passes FontWeight.Bold, the default branch passes null.
        switch (mode) {
            case 0:
                Composer composer = (Composer) arg1;
                int n = ((Number) arg2).intValue();
                if ((n & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposableStyles.text(CoroutineLauncher.stringResource(composer, index), null, 0L, 0L, FontWeight.Bold, 0L, 0L, 0, false, 0, null, null, composer, 196608, 65502);
                return Unit.INSTANCE;
            default:
                composer = (Composer) arg1;
                n = ((Number) arg2).intValue();
                if ((n & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposableStyles.text(CoroutineLauncher.stringResource(composer, index), null, 0L, 0L, null, 0L, 0L, 0, false, 0, null, null, composer, 0, 65534);
                return Unit.INSTANCE;
        }
    }
}
