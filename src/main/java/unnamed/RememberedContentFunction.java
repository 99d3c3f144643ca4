/*
 * Four-argument composable lambda that renders the identifier as text with the stored tag and
 * style override. It also passes a value loaded from that style as a further argument.
 */
package unnamed;

import kotlin.Unit;

public final class RememberedContentFunction implements QuadArgFunction {
    public final TextStyleOverride scope;
    public final long tag;

    public RememberedContentFunction(TextStyleOverride textStyleOverride, long tag) {
        this.scope = textStyleOverride;
        this.tag = tag;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object scopeArg, java.lang.Object textArg, java.lang.Object composerArg, java.lang.Object changedArg) {
        LayoutScope layoutScope = (LayoutScope) scopeArg;
        Identifier identifier = (Identifier) textArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((java.lang.Number) changedArg).intValue();
        TextStyleOverride textStyleOverride = this.scope;
        // Shifting by 3 and masking with 14 moves bits 4 to 6 of the incoming changed value into
        // bits 1 to 3; for 112 the result is 14.
        TextComposable.Text(identifier, null, this.tag, ImageLoadingRunner.load(textStyleOverride, null, 3), 0L, 0L, null, 0L, 0, false, 0, 0, null, null, textStyleOverride, composer, (intValue >> 3) & 14, 0, 262130);
        return Unit.INSTANCE;
    }
}
