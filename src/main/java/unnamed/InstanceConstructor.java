/*
 * A Gson ObjectConstructor that makes an instance from the stored InstanceCreator and Type. It
 * uses one of two ConstructorConstructor helpers, selected by kind.
 */
package unnamed;

import com.google.gson.InstanceCreator;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

public final class InstanceConstructor implements ObjectConstructor {
    public final int kind;
    public final InstanceCreator creator;
    public final Type type;

    public InstanceConstructor(InstanceCreator creator, Type type, int kind) {
        this.kind = kind;
        this.creator = creator;
        this.type = type;
    }

    @Override
    public final Object construct() {
        Object a;
        // Kind 0 uses g, and every other value of kind uses i.
        switch (this.kind) {
            case 0:
                a = ConstructorConstructor.g(this.creator, this.type);
                break;
            default:
                a = ConstructorConstructor.i(this.creator, this.type);
                break;
        }
        return a;
    }
}
