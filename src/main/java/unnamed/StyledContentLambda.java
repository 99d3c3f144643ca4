/*
 * Two-argument callback that replays one FlowOperators.styledContent call with the captured style,
 * stroke width, duration, modifier, corner radius and content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledContentLambda implements Function2 {
    public final float cornerRadius;
    public final float strokeWidth;
    public final ChainableElement modifier;
    public final StyleHolder style;
    public final ComposeKey content;
    public final int changedFlags;
    public final long duration;

    public StyledContentLambda(StyleHolder style, float strokeWidth, long duration, ChainableElement modifier, float cornerRadius, ComposeKey content, int changedFlags) {
        this.style = style;
        this.strokeWidth = strokeWidth;
        this.duration = duration;
        this.modifier = modifier;
        this.cornerRadius = cornerRadius;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the captured flags before they pass through
        // ArrayUtils.updateChangedFlags, and that result goes to styledContent.
        int $changed = ArrayUtils.updateChangedFlags(this.changedFlags | 1);
        FlowOperators.styledContent(this.style, this.strokeWidth, this.duration, this.modifier, this.cornerRadius, this.content, composer, $changed);
        return Unit.INSTANCE;
    }
}
