/*
 * Class descriptor for error classes. Its constructor creates one constructor of its own, gives it
 * an ERROR_CLASS error type, and registers it under a SCOPE_FOR_ERROR_CLASS key built from that
 * constructor's name. Refinement returns the same instance, and r builds a new error scope for
 * each type constructor.
 */
package unnamed;

import java.util.Collections;

public final class ErrorClassDescriptor extends s83 {

    public ErrorClassDescriptor(rsc sourceElement) {
        super(b56.b, sourceElement, hdc.OPEN, y83.CLASS, a06.a, alb.e);
        l83 constructor = new l83(this, null, w7a.c_3, true, 1, z9h.f0);
        constructor.b1(a06.a, ib5.e);
        final v46 errorTypeKey = b56.a(w46.SCOPE_FOR_ERROR_CLASS, false, new String[]{constructor.getName().a, ""});
        constructor.g = new x46(b56.c(z46.ERROR_CLASS), errorTypeKey, z46.ERROR_CLASS, a06.a, false);
        f0(errorTypeKey, Collections.singleton(constructor), constructor);
    }

    @Override
    public final p83 a0_2(kotlin.reflect.jvm.internal.impl.types.a refiner) {
        return this;
    }

    @Override
    public final sr4 f(kotlin.reflect.jvm.internal.impl.types.a refiner) {
        return this;
    }

    @Override
    public final b8c r(vri typeConstructor, uwa kotlinTypeRefiner) {
        // The key pairs this class's name with the type constructor's toString text.
        return b56.a(w46.SCOPE_FOR_ERROR_CLASS, false, new String[]{getName().a, typeConstructor.toString()});
    }

    @Override
    public final String toString() {
        return getName().b();
    }
}
