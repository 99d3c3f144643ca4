/*
 * Holds one shared LazyRef built by ResultKt.lazy around a ModuleRegistrar.
 */
package unnamed;

import kotlin.ResultKt;

public abstract class LazyProvider2 {
   public static final LazyRef lazyValue = ResultKt.lazy(new ModuleRegistrar(22));
}
