/*
 * Two-argument callback that captures the arguments of a text-rendering call and replays them on
 * each invoke. The first argument must be a Composer and the second an Integer. Each call passes
 * the captured values, the composer and flags derived from changedFlags to
 * TextLayoutFunctions.renderText, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeAction implements Function2
{
    public final String text;
    public final float fontSize;
    public final TextStyle2 modifier;
    public final ChainableElement density;
    public final TextStyleOverride fontFamily;
    public final long letterSpacing;
    public final TextStyleOverride fontWeight;
    public final long lineHeight;
    public final int changedFlags;

    public RecomposeAction(String text, float fontSize, TextStyle2 modifier, ChainableElement density, TextStyleOverride fontFamily, long letterSpacing,
                           TextStyleOverride fontWeight, long lineHeight, int changedFlags)
    {
        this.text = text;
        this.fontSize = fontSize;
        this.modifier = modifier;
        this.density = density;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object o, Object o1)
    {
        // Any first argument other than a Composer makes this cast throw ClassCastException.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // OR-ing 1 always sets bit 0, whatever value was captured. For example, changedFlags 6
        // becomes 7 before updateChangedFlags converts it.
        int flags = ArrayUtils.updateChangedFlags(this.changedFlags | 1);
        TextLayoutFunctions.renderText(text, fontSize, this.modifier, density, fontFamily, letterSpacing, fontWeight, lineHeight, composer, flags);
        return Unit.INSTANCE;
    }
}
