/*
 * Stands in for a function that could not be resolved: a descriptor named "<Error function>" whose
 * return type is an error type and whose modality is OPEN. Every substitution, copy or re-owning
 * call returns this same object, setting overridden descriptors does nothing and u yields null for
 * every key. As a result, code that transforms descriptors can pass it through unchanged.
 */
package unnamed;

import java.util.Collection;

public final class ErrorFunctionDescriptor extends SimpleFunctionDescriptorImpl {
    public ErrorFunctionDescriptor(ContainingDeclaration containingDeclaration) {
        // The fixed name is wrapped through Name.g, so every instance carries the same display
        // name.
        super(containingDeclaration, null, BackoffHolder.EMPTY, Name.g("<Error function>"), 1, Scope2.DEFAULT);
        EmptyList emptyList = EmptyList.INSTANCE;
        // Passes three empty lists and an error type tagged as a function return type to Z0, so
        // the descriptor has no parameters.
        Z0(null, null, emptyList, emptyList, emptyList, ErrorUtils.createErrorType(ErrorTypeKind.RETURN_TYPE_FOR_FUNCTION), Modality.OPEN, ib5.e);
    }

    /**
     * Returns this unchanged, whatever configuration, modality or visibility is asked for.
     */
    @Override
    public final SimpleFunctionDescriptorImpl N0(CompileTimeConstant configuration, Modality newModality, FilterExpression newVisibility) {
        return this;
    }

    /**
     * Substitution yields the same instance, so substituted and original compare identical.
     */
    @Override
    public final Descriptor createSubstitutedCopy(int kind, AnnotationList annotations, CompileTimeConstant newOwner, FunctionDescriptor original, Name newName, Scope2 source) {
        return this;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    /**
     * Deliberately a no-op: the overridden set stays whatever the superclass holds.
     */
    @Override
    public final void setOverriddenDescriptors(Collection collection) {
    }

    @Override
    public final Object u(xb5 key) {
        return null;
    }

    /**
     * Unlike the other copy paths, this one returns a new builder wrapping this descriptor.
     */
    @Override
    public final CopyBuilder newCopyBuilder() {
        return new MultiTypeAdapter(this, 23);
    }

    @Override
    public final ChildrenNode t(ContainingDeclaration newOwner, Modality newModality, FilterExpression newVisibility) {
        return this;
    }
}
