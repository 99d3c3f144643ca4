/*
 * Adapts a stored render call to a two-argument Composer callback: invoke casts its first argument
 * to Composer, ignores the second, and passes target, content and the flag values to one of two
 * render functions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper extends LambdaBase implements Function2 {

    public final Object target;
    public final Function2 content;
    public final int changedFlags;
    public final int defaultFlags;
    public final int type;

    public ComposableContentWrapper(Object obj, Function2 function2, int i, int i2, int i3) {
        super(2);
        this.type = i3;
        this.target = obj;
        this.content = function2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A type of 0 calls KeyBase.render. Any other value calls ElementContent.render.
        int type = this.type;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (type) {
            case 0:
                // The lowest bit is forced on here, and the result is passed as is. The default
                // branch also runs it through ComposerFlags.updateChangedFlags.
                KeyBase.render((SettingsCallbacks) this.target, (NavDestination) this.content, composer, this.changedFlags | 1, this.defaultFlags);
                return Unit.INSTANCE;
            default: {
                ChainableElement element = (ChainableElement) this.target;
                int flags = ComposerFlags.updateChangedFlags(this.changedFlags | 1);
                ElementContent.render(element, this.content, composer, flags, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
