/*
 * Two-argument function that replays one CardComposable.card call using seven values captured at
 * construction, taking the composer from its first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentComposable2 extends LambdaBase implements Function2 {
    public final Modifier3 modifier;
    public final ThemeColor shape;
    public final long content;
    public final long backgroundColor;
    public final float borderColor;
    public final ComposableLambdaN borderWidth;
    public final int labelStyle;

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        ((Number) obj2).intValue();
        // Sets the low bit on the captured flags before BitUtils.updateChangedFlags transforms
        // them, so a captured 0 enters as 1 and a captured 6 as 7.
        int changedFlags = BitUtils.updateChangedFlags(this.labelStyle | 1);
        CardComposable.card(this.modifier, this.shape, this.content, this.backgroundColor, this.borderColor, this.borderWidth, composer, changedFlags);
        return Unit.INSTANCE;
    }

    public ContentComposable2(Modifier3 modifier, ThemeColor shape, long widthDp, long heightDp, float textStyle, ComposableLambdaN snackbarHostState, int snackbarType) {
        // The arity 2 given to LambdaBase matches the two arguments invoke accepts.
        super(2);
        this.modifier = modifier;
        this.shape = shape;
        this.content = widthDp;
        this.backgroundColor = heightDp;
        this.borderColor = textStyle;
        this.borderWidth = snackbarHostState;
        this.labelStyle = snackbarType;
    }

}
