/*
 * Supplies a fixed boolean, wrapped by CarReflection.wrap, as the result of a no-argument Kotlin
 * function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BooleanResultSupplier implements Function0 {
    public final int kind;
    public final boolean value;

    public BooleanResultSupplier(boolean z, int i) {
        this.kind = i;
        this.value = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 and every other kind take the same path, so the stored kind never changes the
        // result.
        switch (this.kind) {
            case 0:
                return CarReflection.wrap(this.value);
            default:
                return CarReflection.wrap(this.value);
        }
    }
}
