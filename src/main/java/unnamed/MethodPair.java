/*
 * Pairs a getter Method and a setter Method as one member description, whose name is taken from
 * the getter through ReflectionUtils.nameOf.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodPair extends MemberDescriptor {
    public final Method getter;
    public final Method setter;

    public MethodPair(Method getter, Method setter) {
        this.getter = getter;
        this.setter = setter;
    }

    @Override
    public final String getName() {
        return ReflectionUtils.nameOf(this.getter);
    }
}
