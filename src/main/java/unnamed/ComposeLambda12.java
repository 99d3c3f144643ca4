/*
 * Captures every argument of a themed panel call so the Compose runtime can replay it as a
 * (Composer, Int) function. invoke() picks the target by kind: 0 calls PanelLayouts.layoutPanel,
 * and any other value calls ComposeThemeHelpers.renderThemedPanel. Both get the same captured
 * values and the incoming Composer. The incoming Int is only cast; the flags passed on are built
 * from the captured flagsA and flagsB.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda12 implements Function2 {
    /**
     * Picks the target in invoke(): 0 means layoutPanel, and any other value means
     * renderThemedPanel.
     */
    public final int kind;
    public final Function0 content;
    public final Function2 title;
    public final ChainableElement modifier;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 label;
    public final Function2 icon;
    public final ThemeColor shape;
    public final long containerColor;
    public final long contentColor;
    public final long disabledColor;
    public final long borderColor;
    public final float elevation;
    public final PanelSpacing colors;
    /**
     * Captured flag words. flagsA always goes through updateChangedFlags with bit 0 set, while
     * flagsB is handled differently in each branch of invoke().
     */
    public final int flagsA;
    public final int flagsB;

    /**
     * Parameters are stored under their own names, except that i3 becomes kind and i and i2 become
     * flagsA and flagsB.
     */
    public ComposeLambda12(Function0 function0, Function2 function2, ChainableElement chainableElement, Function2 function22, Function2 function23, Function2 function24, Function2 function25, ThemeColor themeColor, long j, long j2, long j3, long j4, float f, PanelSpacing panelSpacing, int i, int i2, int i3) {
        this.kind = i3;
        this.content = function0;
        this.title = function2;
        this.modifier = chainableElement;
        this.prefix = function22;
        this.suffix = function23;
        this.label = function24;
        this.icon = function25;
        this.shape = themeColor;
        this.containerColor = j;
        this.contentColor = j2;
        this.disabledColor = j3;
        this.borderColor = j4;
        this.elevation = f;
        this.colors = panelSpacing;
        this.flagsA = i;
        this.flagsB = i2;
    }

    /**
     * The cast of the second argument throws ClassCastException if it is not an Integer, but its
     * value is never passed on.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerRef, Object changedFlags) {
        int kind = this.kind;
        Composer composer = (Composer) composerRef;
        switch (kind) {
            case 0:
                ((Integer) changedFlags).intValue();
                // OR-ing 1 sets the lowest bit before conversion, so a flagsA of 6 becomes 7.
                int iO_ = ComposeFlags.updateChangedFlags(this.flagsA | 1);
                int i = this.flagsB;
                // Only this branch runs flagsB through updateChangedFlags; the default branch
                // passes it on unchanged.
                int iO_2 = ComposeFlags.updateChangedFlags(i);
                Function0 function0 = this.content;
                ChainableElement chainableElement = this.modifier;
                Function2 function2 = this.label;
                Function2 function22 = this.icon;
                Function2 function23 = this.prefix;
                Function2 function24 = this.suffix;
                Function2<? super Composer, ? super Integer, Unit> function25 = this.title;
                long j = this.containerColor;
                long j2 = this.contentColor;
                long j3 = this.disabledColor;
                long j4 = this.borderColor;
                PanelSpacing panelSpacing = this.colors;
                // The argument order differs from the constructor's field order. Title comes right
                // after content, and prefix and suffix come before label and icon.
                PanelLayouts.layoutPanel(function0, function25, chainableElement, function23, function24, function2, function22, this.shape, j, j2, j3, j4, this.elevation, panelSpacing, composer, iO_, iO_2);
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                ((Integer) changedFlags).getClass();
                int iO_3 = ComposeFlags.updateChangedFlags(this.flagsA | 1);
                int i2 = this.flagsB;
                Function0 function02 = this.content;
                ChainableElement chainableElement2 = this.modifier;
                Function2 function26 = this.label;
                Function2 function27 = this.icon;
                Function2 function28 = this.prefix;
                Function2 function29 = this.suffix;
                Function2<? super Composer, ? super Integer, Unit> function210 = this.title;
                long j5 = this.containerColor;
                long j6 = this.contentColor;
                long j7 = this.disabledColor;
                long j8 = this.borderColor;
                PanelSpacing panelSpacing2 = this.colors;
                ComposeThemeHelpers.renderThemedPanel(function02, function210, chainableElement2, function28, function29, function26, function27, this.shape, j5, j6, j7, j8, this.elevation, panelSpacing2, composer, iO_3, i2);
                Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
