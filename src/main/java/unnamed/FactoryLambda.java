/*
 * Deferred factory for a class descriptor. index picks what invoke builds from owner: its default
 * simple type, a ScopeWrapper around its member scope, or a FieldRef to it.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class FactoryLambda implements Function0 {
    public final int index;
    public final ClassDescriptorBase owner;

    public FactoryLambda(ClassDescriptorBase context, int i) {
        this.index = i;
        this.owner = context;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        ClassDescriptorBase context = this.owner;
        switch (i) {
            case 0: {
                MemberScope scope = context.getMemberScope();
                // refiner is a TypeFactoryLambda with index 1 that keeps a reference back to this
                // lambda.
                TypeFactoryLambda refiner = new TypeFactoryLambda(this, 1);
                ErrorMarkerType placeholder = TypeHelpers.PLACEHOLDER;
                SimpleType type;
                // An error descriptor gets an error type that carries the descriptor's text
                // instead of a constructed type.
                if (VisibilityHolder.isError(context)) {
                    type = VisibilityHolder.createErrorType(ErrorTypeKind.UNABLE_TO_SUBSTITUTE_TYPE, context.toString());
                } else {
                    TypeConstructor constructor = context.getTypeConstructor();
                    // A null constructor or scope is reported with code 12 or 13 and then fails.
                    // If reportNull returns, throw null raises a NullPointerException.
                    if (constructor == null) {
                        TypeHelpers.reportNull(12);
                        throw null;
                    }
                    if (scope == null) {
                        TypeHelpers.reportNull(13);
                        throw null;
                    }
                    List arguments = TypeHelpers.defaultProjections(constructor.getParameters());
                    // The type is built with empty attributes, the arguments derived from the
                    // constructor's parameters, the flag set to false, the member scope and
                    // refiner.
                    type = TypeSubstitutor.simpleType(AttributeSet.EMPTY, constructor, arguments, false, scope, refiner);
                }
                return type;
            }
            case 1:
                return new ScopeWrapper(context.getMemberScope());
            default:
                return new FieldRef(context);
        }
    }
}
