/*
 * Captures every argument of a ComposableUtils.SectionBlock call so the call can be replayed later
 * with only a Composer and an Integer. Each invoke casts the first argument to Composer, unboxes
 * the second, and calls SectionBlock again with the stored title, element, style, callback, mode,
 * enabled flag, line limits, editor config and border. The changed flags go through de4.O after
 * bit 1 is set, while defaults is passed as stored. All fields are final, so every replay uses the
 * same values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionBlockUpdater implements Function2 {
    public final String title;
    public final ChainableElement chainableElement;
    public final TextStyleOverride textStyleOverride;
    public final Function1 onChange;
    public final int defaults;
    public final int maxLines;
    public final TimestampSource editorConfig;
    public final FloatBounds border;
    public final int changed;
    public final boolean enabled;
    public final int mode;
    public final int minLines;

    /**
     * Parameters come in a different order from the field declarations: mode, enabled and minLines
     * precede maxLines, and invoke passes them to SectionBlock in this constructor order.
     */
    public SectionBlockUpdater(String title, ChainableElement chainableElement, TextStyleOverride textStyleOverride, Function1 onChange, int mode, boolean enabled, int minLines, int maxLines, TimestampSource editorConfig, FloatBounds border, int changed, int defaults) {
        this.title = title;
        this.chainableElement = chainableElement;
        this.textStyleOverride = textStyleOverride;
        this.onChange = onChange;
        this.mode = mode;
        this.enabled = enabled;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.editorConfig = editorConfig;
        this.border = border;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        int i = de4.O(this.changed | 1);
        ComposableUtils.SectionBlock(this.title, this.chainableElement, this.textStyleOverride, this.onChange, this.mode, this.enabled, this.minLines, this.maxLines, this.editorConfig, this.border, composer, i, this.defaults);
        return Unit.INSTANCE;
    }
}
