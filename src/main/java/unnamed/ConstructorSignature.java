package unnamed;

import java.lang.reflect.Constructor;

/**
 * JVM-style descriptor of a constructor: {@code <init>(...)V} with the parameter types
 * rendered in between.
 */
public final class ConstructorSignature extends UiUtils3 {

    public final Constructor constructor;

    public ConstructorSignature(Constructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public final String asString() {
        // Parameter types are concatenated with no separator. A constructor without parameters
        // yields <init>()V.
        return ArrayJoining.join(constructor.getParameterTypes(), "",
                "<init>(", ")V", DiagnosticRenderer.classNameRenderer, 24);
    }
}
