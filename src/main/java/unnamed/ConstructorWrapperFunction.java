/*
 * Function object of arity 1 that wraps a reflective Constructor in a new JavaConstructorElement;
 * a single shared INSTANCE serves all callers.
 */
package unnamed;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

public final class ConstructorWrapperFunction extends ReflectiveFunctionReference implements Function1 {
    public static final ConstructorWrapperFunction INSTANCE = new ConstructorWrapperFunction(1, JavaConstructorElement.class, "<init>", "<init>(Ljava/lang/reflect/Constructor;)V", 0);

    @Override
    public final Object invoke(Object o) {
        // A non-Constructor argument throws ClassCastException here.
        Constructor constructor = (Constructor) o;
        return new JavaConstructorElement(constructor);
    }

    public ConstructorWrapperFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
