/*
 * Exposes one PropertyAccessor, computed lazily on first use, as both its accessor and its
 * callable view. The lazy value uses PUBLICATION mode, so concurrent first calls may each run the
 * initializer, but all of them see the first stored result.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public class LazyProvider extends PropertyImpl {
    public final Object lazyValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new PropertyInitializer(this, 2));

    public LazyProvider(PropertyContainer container, String str, Object obj, PropertySignature signature) {
        super(container, str, obj, signature);
    }

    @Override
    public final AccessorView getAccessor() {
        return (PropertyAccessor) ((LazyValue) this.lazyValue).getValue();
    }

    @Override
    public final CallableView getCallable() {
        return (PropertyAccessor) ((LazyValue) this.lazyValue).getValue();
    }
}
