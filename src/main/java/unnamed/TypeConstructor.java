/*
 * Gson ObjectConstructor whose construct calls ConstructorConstructor.m with the stored type when
 * kind is 0, and ConstructorConstructor.f for any other kind.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

public final class TypeConstructor implements ObjectConstructor
{
    public final int kind;
    public final Type type;

    public TypeConstructor(final int kind, final Type type) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Object construct() {
        switch (this.kind) {
            default: {
                return ConstructorConstructor.f(this.type);
            }
            case 0: {
                return ConstructorConstructor.m(this.type);
            }
        }
    }
}
