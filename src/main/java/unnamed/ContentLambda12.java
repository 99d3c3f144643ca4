/*
 * Composable content lambda shared by two item kinds. invoke reads a content slot, the composer
 * and change bits, and skips when the content is unchanged. Otherwise it calls
 * DecorationLayout.decorate with the stored flags, shape, colors and callbacks, plus a nested
 * ContainerLambda. kind 0 treats payload as a String; any other kind reads payload as a
 * NormalizeInput and uses its value.text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda12 implements TriFunction {
    public final ItemTextStyle textStyle;
    public final ThemeColor icon;
    /**
     * Selects the invoke branch and is forwarded to ContainerLambda as its own kind.
     */
    public final int kind;
    public final Object payload;
    public final boolean enabled;
    public final boolean visible;
    public final ItemShape shape;
    public final LayoutState2 colors;
    public final boolean expanded;
    public final Function2 onClick;
    public final Function2 onLongClick;
    public final Function2 onSecondary;

    /**
     * The constructor argument addressStyle becomes textStyle, and leadingIcon becomes icon.
     */
    public ContentLambda12(Object payload, boolean enabled, boolean visible, ItemShape shape, LayoutState2 colors, boolean expanded, Function2 onClick, Function2 onLongClick, Function2 onSecondary, ItemTextStyle addressStyle, ThemeColor leadingIcon, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.enabled = enabled;
        this.visible = visible;
        this.shape = shape;
        this.colors = colors;
        this.expanded = expanded;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onSecondary = onSecondary;
        this.textStyle = addressStyle;
        this.icon = leadingIcon;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch(this.kind) {
            case 0: {
                Function2 content = (Function2)p1;
                Composer $composer = (Composer)p2;
                int $changed = ((Number)p3).intValue();
                // If both bits in mask 6 of $changed are zero, the caller gave no verdict on
                // content. The composer then compares it and adds 4 if it changed or 2 if it is
                // the same.
                if(($changed & 6) == 0) {
                    $changed |= ((ComposerImpl)$composer).changedInstance(content) ? 4 : 2;
                }
                // Only 18 in the masked bits (2 and 16 set, the low force bit clear) lets the
                // composer skip; any other pattern runs the body.
                boolean needsUpdate = ($changed & 0x13) != 18;
                if(((ComposerImpl)$composer).shouldExecute(needsUpdate, ($changed & 1))) {
                    // The shift moves content's change bits (0xE) into 0x70, the slot of
                    // decorate's second argument, which is content. The lambda key differs from
                    // the other branch's, so each branch keeps its own remembered group.
                    DecorationLayout.INSTANCE.decorate(((String)this.payload), content, this.enabled, this.visible, this.shape, this.colors, this.expanded, this.onClick, this.onLongClick, null, null, this.onSecondary, this.textStyle, null, ComposableLambdas.composableLambda(-656940872, new ContainerLambda(this.enabled, this.expanded, this.colors, this.textStyle, this.icon, 0), $composer), $composer, $changed << 3 & 0x70, 14155776, 0x8000);
                }
                else {
                    ((ComposerImpl)$composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for every kind except 0. payload must then be a NormalizeInput, or the cast
            // throws.
            default: {
                Function2 content = (Function2)p1;
                Composer $composer = (Composer)p2;
                int $changed = ((Number)p3).intValue();
                if(($changed & 6) == 0) {
                    $changed |= ((ComposerImpl)$composer).changedInstance(content) ? 4 : 2;
                }
                boolean needsUpdate = ($changed & 0x13) != 18;
                if(((ComposerImpl)$composer).shouldExecute(needsUpdate, ($changed & 1))) {
                    DecorationLayout.INSTANCE.decorate(((NormalizeInput)this.payload).value.text, content, this.enabled, this.visible, this.shape, this.colors, this.expanded, this.onClick, this.onLongClick, null, null, this.onSecondary, this.textStyle, null, ComposableLambdas.composableLambda(1409265477, new ContainerLambda(this.enabled, this.expanded, this.colors, this.textStyle, this.icon, 1), $composer), $composer, $changed << 3 & 0x70, 14155776, 0x8000);
                }
                else {
                    ((ComposerImpl)$composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
