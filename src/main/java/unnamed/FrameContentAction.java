/*
 * Captures every argument of one FrameContentKt.FrameContent call and repeats that call each time
 * it is invoked with a composer and an Integer, then returns Unit. The colors, styles, content
 * slots, click callback, border, line limit, enabled flag and elevation all pass through
 * unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FrameContentAction implements Function2 {

    public final FrameModifier modifier;
    public final FrameShape shape;
    public final long backgroundColor;
    public final long contentColor;
    public final long titleColor;
    public final long subtitleColor;
    public final ComposableContent icon;
    public final FrameTextStyle titleStyle;
    public final FrameTextStyle subtitleStyle;
    public final Function0 onClick;
    public final FrameBorder border;
    public final int maxLines;
    public final boolean enabled;
    public final ComposableContent leadingContent;
    public final ComposableContent trailingContent;
    public final float elevation;
    public final int changedFlags;

    public FrameContentAction(FrameModifier modifier, FrameShape shape, long backgroundColor, long contentColor, long titleColor, long subtitleColor, ComposableContent icon, FrameTextStyle titleStyle, FrameTextStyle subtitleStyle, Function0 onClick, FrameBorder border, int maxLines, boolean enabled, ComposableContent leadingContent, ComposableContent trailingContent, float elevation, int defaultFlags, int changedFlags) {
        this.modifier = modifier;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.icon = icon;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.onClick = onClick;
        this.border = border;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.elevation = elevation;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The first flag word is always derived from 1 and the second from the stored
        // changedFlags, each passed through BitUtils.updateChangedFlags before FrameContent
        // receives them.
        FrameContentKt.FrameContent(this.modifier, this.shape, this.backgroundColor, this.contentColor, this.titleColor, this.subtitleColor, this.icon,
                this.titleStyle, this.subtitleStyle, this.onClick, this.border, this.maxLines, this.enabled,
                this.leadingContent, this.trailingContent, this.elevation, (Composer) composer, BitUtils.updateChangedFlags(1), BitUtils.updateChangedFlags(this.changedFlags));
        return Unit.INSTANCE;
    }
}
