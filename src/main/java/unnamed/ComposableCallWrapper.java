/*
 * Captures every argument of one r3i.e call in final fields and replays that call each time invoke
 * runs, taking the composer from the first argument. Between construction and replay nothing
 * changes except the two changed masks, which go through de4.O on every call.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper implements Function2 {
    public final mv0 text;
    public final wdc modifier;
    public final long color;
    public final hs1 autoSize;
    public final long fontSize;
    public final long letterSpacing;
    public final lzh textAlign;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Map inlineContent;
    public final Function1 onTextLayout;
    public final x4i style;
    public final int changed;
    public final int changed1;
    /**
     * defaults is forwarded untouched as the last argument of r3i.e.
     */
    public final int defaults;

    public ComposableCallWrapper(mv0 text, wdc modifier, long color, hs1 autoSize, long fontSize, long letterSpacing, lzh textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, Function1 onTextLayout, x4i style, int changed, int changed1, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.autoSize = autoSize;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.inlineContent = inlineContent;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an xr3 and the second an Integer, or a ClassCastException is
        // thrown; the Integer's value itself is ignored.
        xr3 composer = (xr3) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced on changed only, so a stored 4 becomes 5 before de4.O, while changed1
        // goes to de4.O as stored.
        int updatedChanged = de4.O(this.changed | 1);
        int updatedChanged1 = de4.O(this.changed1);
        r3i.e(this.text, this.modifier, this.color, this.autoSize, this.fontSize, this.letterSpacing, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.inlineContent, this.onTextLayout, this.style, composer, updatedChanged, updatedChanged1, this.defaults);
        return Unit.INSTANCE;
    }
}
