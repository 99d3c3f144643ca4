/*
 * A Compose function object that re-runs ToggleComposablesKt.ToggleColorPicker with the arguments
 * captured at construction. The first argument is used as the Composer. The constructor's changed
 * value is not kept; the call always passes updateChangedFlags(7).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda19 implements Function2
{
    public final LayoutNodeAccess scope;
    public final Function0 onDismiss;
    public final Modifier3 modifier;
    public final Function2 content;
    public final boolean isEnabled;
    public final ColorScheme state;
    public final ListItemSpec options;
    
    public ContentLambda19(final LayoutNodeAccess scope, final Function0 onDismiss, final Modifier3 modifier, final Function2 content, final boolean isEnabled, final ColorScheme state, final ListItemSpec options, final int changed) {
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.content = content;
        this.isEnabled = isEnabled;
        this.state = state;
        this.options = options;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        ToggleComposablesKt.ToggleColorPicker(this.scope, this.onDismiss, this.modifier, this.content, this.isEnabled, this.state, this.options, composer, ComposerFlags.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
