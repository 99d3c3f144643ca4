/*
 * Returns the captured Type from invoke as a Function0; every kind value gives the same result.
 */
package unnamed;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;

public final class TypeSupplier implements Function0 {
    public final int kind;
    public final Type type;

    public TypeSupplier(int kind, Type type) {
        this.kind = kind;
        this.type = type;
    }

    public final Object invoke() {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            default:
                return type;
        }
    }
}
