/*
 * DeclarationContainer for local functions, lambdas, anonymous functions, local variables and
 * typealiases, which this reflection layer cannot introspect. The class, function and property
 * queries all throw KotlinReflectionInternalError with one shared message. The parameter and
 * type-parameter lookups return null instead.
 */
package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

public final class UnsupportedLocalDeclarations extends DeclarationContainer {
    /**
     * Single shared instance; the class holds no state, so one object serves every caller.
     */
    public static final UnsupportedLocalDeclarations INSTANCE = new UnsupportedLocalDeclarations();

    @Override // unnamed.DeclarationContainer
    public final Class getJClass() {
        // No Java class is available for these declarations, so any caller asking for it gets the
        // error rather than a value.
        throw new KotlinReflectionInternalError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection", 0);
    }

    @Override // unnamed.DeclarationContainer
    public final Collection getFunctions() {
        throw new KotlinReflectionInternalError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection", 0);
    }

    @Override // unnamed.DeclarationContainer
    public final Collection getFunctions(SourceElement source) {
        throw new KotlinReflectionInternalError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection", 0);
    }

    @Override // unnamed.DeclarationContainer
    public final ParameterDescriptor getParameter(int i) {
        // Returns null for every index, so callers must handle a missing parameter instead of
        // expecting an exception.
        return null;
    }

    @Override // unnamed.DeclarationContainer
    public final Container getTypeParameter(int i) {
        // Same contract as getParameter: null for any index, never an error.
        return null;
    }

    @Override // unnamed.DeclarationContainer
    public final Collection getProperties(SourceElement source) {
        throw new KotlinReflectionInternalError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection", 0);
    }
}
