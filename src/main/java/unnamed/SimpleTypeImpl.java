/*
 * Holds a concrete type built from a constructor descriptor, argument list, nullability flag and
 * member scope, and rejects error scopes at construction. Changes to nullability or annotations
 * return wrapper nodes around this instance instead of mutating it. Refinement goes through the
 * stored function and falls back to this instance when that function yields null.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SimpleTypeImpl extends SimpleType {

    public final TypeDescriptor2 constructor;
    public final List arguments;
    public final boolean nullable;
    public final Result delegate;
    public final Function1 refiner;

    public SimpleTypeImpl(
            TypeDescriptor2 typeDescriptor,
            List list,
            boolean isNullable,
            Result memberScope,
            Function1 refinerFunc) {
        this.constructor = typeDescriptor;
        this.arguments = list;
        this.nullable = isNullable;
        this.delegate = memberScope;
        this.refiner = refinerFunc;
        // An error-marked scope is allowed only if it is also a ThrowingScope; any other
        // ErrorTypeMarker aborts construction, and the message includes both the scope and the
        // descriptor.
        if ((memberScope instanceof ErrorTypeMarker) 
                && !(memberScope instanceof ThrowingScope)) {
            throw new IllegalStateException(
                    "SimpleTypeImpl should not be created for error type: " 
                            + memberScope + "\n" + typeDescriptor);
        }
    }

    @Override
    public final SimpleType withNullability(boolean isNullable) {
        // Returns the same instance when nullability already matches, so repeated calls allocate
        // nothing; otherwise a BooleanFlagNode wraps this type, with 1 passed for nullable and 0
        // for not-null.
        if (isNullable() == isNullable) {
            return this;
        }
        if (isNullable) {
            return new BooleanFlagNode(this, 1);
        }
        return new BooleanFlagNode(this, 0);
    }

    @Override
    public final SimpleType withAnnotations(AttributeMapBuilder annotations) {
        // Empty annotations leave the type unchanged. Non-empty ones are attached through an
        // AnnotatedTypeWrapper, because this class itself always reports EMPTY annotations.
        if (annotations.isEmpty()) {
            return this;
        }
        return new AnnotatedTypeWrapper(this, annotations);
    }

    @Override
    public final Result getDelegate() {
        return this.delegate;
    }

    @Override
    public final List getArguments() {
        return this.arguments;
    }

    @Override
    public final AttributeMapBuilder getAnnotations() {
        AttributeMapBuilder.KEY_MAKER.getClass();
        return AttributeMapBuilder.EMPTY;
    }

    @Override
    public final TypeDescriptor2 getConstructor() {
        return this.constructor;
    }

    @Override
    public final boolean isNullable() {
        return this.nullable;
    }

    @Override
    public final RefinedMemberScope refineMemberScope(OwaCaster kotlinTypeRefiner) {
        // The refiner's result is cast to SimpleType, and a null result means no refinement, so
        // this type is returned as is; refineUnwrappedType below follows the same rule.
        SimpleType simpleType = (SimpleType) this.refiner.invoke(kotlinTypeRefiner);
        return simpleType != null ? simpleType : this;
    }

    @Override
    public final ConfigBuilder refineUnwrappedType(OwaCaster kotlinTypeRefiner) {
        SimpleType simpleType = (SimpleType) this.refiner.invoke(kotlinTypeRefiner);
        return simpleType != null ? simpleType : this;
    }
}
