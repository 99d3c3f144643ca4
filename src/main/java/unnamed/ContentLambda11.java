/*
 * Captures every argument of a text render call so it can be replayed later with a Composer.
 * invoke casts its first argument to Composer, requires the second to be a Number and recomputes
 * the changed flags. It then calls TextComponents.renderText for kind 0, or
 * renderTextWithoutDefaults for any other kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda11 extends LambdaBase implements Function2 {
    public final int kind;
    public final String text;
    public final ChainableElement style;
    public final long startTime;
    public final long endTime;
    public final FontWeight spec;
    public final long minWidth;
    public final long maxWidth;
    public final int lines;
    public final boolean enabled;
    public final int overflow;
    public final Function1 onClick;
    public final TextStyleOverride colors;
    /**
     * Flag bits from the original call; invoke ORs in bit 0 before passing them through
     * ArrayUtils.updateChangedFlags.
     */
    public final int changed;
    public final int defaults;

    public ContentLambda11(String text, ChainableElement style, long startTime, long endTime, FontWeight spec, long minWidth, long maxWidth, int lines, boolean enabled, int overflow, Function1 onClick, TextStyleOverride colors, int changed, int defaults, int kind) {
        // Passes 2 to LambdaBase, matching the two arguments that invoke takes.
        super(2);
        this.kind = kind;
        this.text = text;
        this.style = style;
        this.startTime = startTime;
        this.endTime = endTime;
        this.spec = spec;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.lines = lines;
        this.enabled = enabled;
        this.overflow = overflow;
        this.onClick = onClick;
        this.colors = colors;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                ((Number) changedArg).intValue();
                // Setting bit 0 means a stored changed of 6 is sent to updateChangedFlags as 7,
                // while a stored 7 stays 7.
                int updatedChanged = ArrayUtils.updateChangedFlags(this.changed | 1);
                // Only this branch also runs defaults through updateChangedFlags; the other branch
                // hands them over as stored.
                int updatedDefaults = ArrayUtils.updateChangedFlags(this.defaults);
                TextComponents.renderText(this.text, this.style, this.startTime, this.endTime, this.spec, this.minWidth, this.maxWidth, this.lines, this.enabled, this.overflow, this.onClick, this.colors, composer, updatedChanged, updatedDefaults);
                return Unit.INSTANCE;
            default:
                ((Number) changedArg).intValue();
                int updatedChangedFlags = ArrayUtils.updateChangedFlags(this.changed | 1);
                // defaults are passed through unchanged here
                int rawDefaults = this.defaults;
                TextComponents.renderTextWithoutDefaults(this.text, this.style, this.startTime, this.endTime, this.spec, this.minWidth, this.maxWidth, this.lines, this.enabled, this.overflow, this.onClick, this.colors, composer, updatedChangedFlags, rawDefaults);
                return Unit.INSTANCE;
        }
    }
}
