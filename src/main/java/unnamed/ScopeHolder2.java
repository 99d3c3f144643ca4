/*
 * Painter factory bound to a module context, with a shared default scope created lazily on first
 * use.
 */
package unnamed;

import kotlin.LazyKt;

public final class ScopeHolder2 extends PainterFactory {
    public static final LazyHolder defaultScope = LazyKt.lazy(LazyValueFactory.fourFactory);

    public ScopeHolder2(ModuleContext moduleContext) {
        super(moduleContext);
    }
}
