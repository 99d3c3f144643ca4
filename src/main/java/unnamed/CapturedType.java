/*
 * Models a captured type as an immutable value. Its arguments list is always empty, and its member
 * scope is a captured-type scope created on each request. Each modifier returns a new instance and
 * leaves the receiver unchanged. The nullability copies and refine go through the mask
 * constructor, which resets markedNullable to false. refine substitutes only inside the projection
 * and keeps the constructor and delegate unchanged.
 */
package unnamed;

import java.util.List;

/**
 * Captured Type
 */
public final class CapturedType extends DefaultType implements ViewAction {
    public final ConfigBuilder delegate;
    public final boolean nullable;
    public final TypeDescriptor2 projection;
    public final AttributeMapBuilder annotations;
    public final boolean markedNullable;
    public final CaptureMode constructor;

    public CapturedType(CaptureMode constructor, TypeDescriptor2 projection, ConfigBuilder delegateType,
        AttributeMapBuilder annotations, boolean nullable, boolean markedNullable) {
        this.constructor = constructor;
        this.projection = projection;
        this.delegate = delegateType;
        this.annotations = annotations;
        this.nullable = nullable;
        this.markedNullable = markedNullable;
    }

    // Mask bit 8 selects the empty annotations, bit 16 forces a non-nullable type
    public CapturedType(CaptureMode constructor, TypeDescriptor2 projection, ConfigBuilder delegateType,
                        AttributeMapBuilder annotations, boolean nullable, int mask) {
        // Whatever the mask, this constructor sets markedNullable to false. Mask 32, used by the
        // copy methods below, sets neither bit 8 nor bit 16, so annotations and nullable pass
        // through unchanged. Mask 24 would give empty annotations and nullable false.
        this(constructor, projection, delegateType, (mask & 8) != 0 ? AttributeMapBuilder.EMPTY : annotations, (mask & 16) != 0 ? false : nullable, false);
    }

    @Override
    public final DefaultType withNullable(boolean enable) {
        // Through mask 32 this keeps the annotations, takes the new nullability and drops
        // markedNullable.
        return new CapturedType(constructor, projection, delegate, annotations, enable, 32);
    }

    @Override
    public final DefaultType withAnnotations(AttributeMapBuilder newAnnotations) {
        // Unlike the nullability copies, this uses the full constructor, so markedNullable carries
        // over.
        return new CapturedType(constructor, projection, delegate, newAnnotations, nullable, markedNullable);
    }

    @Override
    public final List arguments() {
        return EmptyItems.INSTANCE;
    }

    @Override
    public final AttributeMapBuilder getAnnotations() {
        return annotations;
    }

    @Override
    public final Result memberScope() {
        return VisibilityHolder.createScope(ScopeKind.CAPTURED_TYPE_SCOPE, true);
    }

    @Override
    public final ConstructorDescriptor getProjection() {
        return projection;
    }

    @Override
    public final boolean isNullable() {
        return nullable;
    }

    @Override
    public final ConfigBuilder withSettings(OwaCaster typeSubstitutor) {
        // Returns the same result as refine with the same substitutor.
        return refine(typeSubstitutor);
    }

    @Override
    public final ConfigBuilder withEnabled(boolean flag) {
        // Behaves like withNullable but is typed as ConfigBuilder.
        return new CapturedType(constructor, projection, delegate, annotations, flag, 32);
    }

    @Override
    public final CapturedType refine(OwaCaster typeSubstitutor) {
        TypeDescriptor2 projection1 = projection;
        // The inner projection is substituted. A supplier, if present, is replaced by a deferred
        // function (case 21) that captures the old projection and the substitutor. original keeps
        // pointing at the earliest unsubstituted projection, so a chain of refine calls all lead
        // back to the same root.
        TypeDescriptor2 projection2 = new TypeDescriptor2(
                projection1.projection.substitute(typeSubstitutor),
                projection1.supplier != null ? new MultiCaseFunction0(21, projection1, typeSubstitutor) : null,
                projection1.original == null ? projection1 : projection1.original,
                projection1.parameter
        );
        ConfigBuilder delegateType2 = delegate;
        // The delegate is not substituted. Annotations and nullable are kept, and markedNullable
        // resets to false through mask 32.
        return new CapturedType(constructor, projection2, delegateType2, this.annotations, nullable, 32);
    }
}
