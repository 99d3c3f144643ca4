/*
 * Zero-argument function whose kind picks the result: kind 0 builds a new LazyPropertyHolder
 * around the owner on every call, and any other kind returns owner.computeValue().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction2 implements Function0 {
    public final int kind;
    public final LazyPropertyRef owner;

    public ProviderFunction2(LazyPropertyRef lazyPropertyRef, int kind) {
        this.kind = kind;
        this.owner = lazyPropertyRef;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new LazyPropertyHolder(this.owner);
            default:
                return this.owner.computeValue();
        }
    }
}
