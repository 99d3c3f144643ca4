/*
 * Composable body that resolves the primary and secondary typography styles, then runs the
 * scaffold content with the primary style provided as TextComposable.localStyle. The captured
 * header, theme, body and two colors pass unchanged into a ScaffoldContentLambda together with the
 * secondary style.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableScaffoldLambda implements Function2 {
    public final Function2 $body;
    public final long $color1;
    public final long $color2;
    public final Function2 $header;
    public final ComposeKey $theme;

    public ComposableScaffoldLambda(final Function2 $header, final ComposeKey $theme, final Function2 $body, final long $color1, final long $color2) {
        this.$header = $header;
        this.$theme = $theme;
        this.$body = $body;
        this.$color1 = $color1;
        this.$color2 = $color2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int intValue = ((Number)o2).intValue();
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        // W receives bit 0 of the flags and whether the low two bits differ from 2. If W returns
        // false, the lambda calls Z and returns without providing any content.
        if (!composerImpl.W(intValue & 0x1, (intValue & 0x3) != 0x2)) {
            composerImpl.Z();
            return Unit.INSTANCE;
        }
        final ResolvedStyle primaryStyle = StateSelectors.getSlot(TypographyToken.PRIMARY, composer);
        final ResolvedStyle secondaryStyle = StateSelectors.getSlot(TypographyToken.SECONDARY, composer);
        final ProvidedStyle providedStyle = TextComposable.localStyle.provides(primaryStyle);
        // Only the primary style is provided to descendants. The secondary style travels inside
        // the ScaffoldContentLambda as an argument instead.
        ParcelWriter.provide(providedStyle, ComposableLambdas.composableLambda(969655473, new ScaffoldContentLambda(this.$header, this.$theme, this.$body, secondaryStyle, this.$color1, this.$color2), composer), composer, 56);
        return Unit.INSTANCE;
    }
}
