/*
 * Two-argument composable lambda that runs one of two bodies depending on mode. Both bodies take a
 * composer and a changed-flags int. Each body either emits its content or skips to the end of the
 * current group, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda7 implements Function2 {
    public final int mode;
    public final ContentHolder content;

    public ComposableLambda7(ContentHolder content, int mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Mode 0 renders the holder's title as text. Every other mode value falls through to
        // default, which renders the surface function with a nested lambda.
        switch (mode) {
            case 0:
            {
                Composer composer = (Composer) o1;
                int i = (Integer) o2;
                // The flag pair passed to the composer's W call decides between emitting and
                // skipping. For example, flags 2 (binary 10) give (2&3)==2, so b is false and i2
                // is 0; flags 3 give b true and i2 1.
                boolean b = (i&3) != 2;
                int i2 = i&1;
                ComposerImpl c = (ComposerImpl) composer;
                if (c.W(i2, b)) {
                    // With mode 0, content must be the flight-code history type or this cast
                    // throws. The text colour and style come from the composer's current content
                    // colour and theme.
                    TextComposable.text(((FlightsSearchResultHistoryInfoByFlightCode) content).title, null, ComposerGroups.contentColor(composer), null, 0l, null, 0l, null, null, 0l, 0, false, 0, 0, null, ThemeAccess.current(composer).textStyle, composer, 0, 0, 131066);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            } default: {
                Composer composer = (Composer) o1;
                int i = (Integer) o2;
                boolean b = (i&3) != 2;
                int i2 = i&1;
                ComposerImpl c = (ComposerImpl) composer;
                if (c.W(i2, b)) {
                    // The nested LambdaComposable receives the same content with mode 12. It is
                    // wrapped through ComposableLambdas.remember under a fixed key before being
                    // passed to render.
                    SurfaceFlightSearchFirstKt.render(null, null, null, LayoutDefaults.alignment, 0, 0, ComposableLambdas.remember(-2001680736, new LambdaComposable(content, 12), composer), composer, 1575936, 55);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
