/*
 * Wraps a DefaultType delegate as a type that is never marked nullable, and builds a fresh wrapper
 * whenever attributes or the delegate are replaced. Asking for a nullable version unwraps to the
 * delegate instead. provide refines a type through the given refiner. When the result is
 * definitely-not-null or captured flexible, it strips nullability and re-wraps each part that was
 * definitely-not-null, treating plain types and the lower and upper bounds of flexible types
 * separately.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class DefinitelyNotNullType2 extends DelegatingSimpleType implements ValueProvider {
    public final DefaultType delegate;

    public DefinitelyNotNullType2(DefaultType delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ConfigBuilder withConfig(AttributeMapBuilder attributes) {
        return new DefinitelyNotNullType2(this.delegate.withAttributes(attributes));
    }

    @Override
    public final DefaultType withNullability(boolean newNullability) {
        // Requesting nullability drops the wrapper and marks the delegate nullable; requesting
        // non-null returns this unchanged, since the wrapper already excludes null.
        return newNullability ? this.delegate.withNullability(true) : this;
    }

    @Override
    public final DefaultType withAttributes(AttributeMapBuilder attributes) {
        return new DefinitelyNotNullType2(this.delegate.withAttributes(attributes));
    }

    @Override
    public final DefaultType getDelegate() {
        return this.delegate;
    }

    @Override
    public final ConfigBuilder provide(RefinedMemberScope refiner) {
        ConfigBuilder type = refiner.asSelf();
        // Types that are neither definitely-not-null nor captured flexible need no rewrapping and
        // are returned as refined.
        if (!TypeFlexibility.isDefinitelyNotNull(type) && !TypeFlexibility.isCapturedFlexible(type)) {
            return type;
        }
        ConfigBuilder kt;
        if (type instanceof DefaultType) {
            DefaultType defaultType = (DefaultType) type;
            kt = defaultType.withNullability(false);
            if (TypeFlexibility.isDefinitelyNotNull(defaultType)) {
                kt = new DefinitelyNotNullType2((DefaultType) kt);
            }
        } else {
            if (!(type instanceof DelegatedSimpleType)) {
                // Only DefaultType and DelegatedSimpleType are handled; any other refined type
                // ends in NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }

            DelegatedSimpleType flexible = (DelegatedSimpleType) type;
            var lowerBound = flexible.lowerBound.withNullability(false);
            if (TypeFlexibility.isDefinitelyNotNull(flexible.lowerBound))
                lowerBound = new DefinitelyNotNullType2(lowerBound);

            var upperBound = flexible.upperBound.withNullability(false);
            if (TypeFlexibility.isDefinitelyNotNull(flexible.upperBound))
                upperBound = new DefinitelyNotNullType2(upperBound);

            // Each bound goes through the same steps as a plain type, then both are recombined and
            // given the original type's attributes.
            kt = TypeSubstitutor.makeFlexible(
                    SizeModifiers.combine(lowerBound, upperBound), TypeSubstitutor.getAttributes(type));
        }

        return kt;
    }

    @Override
    public final DelegatingSimpleType replaceDelegate(DefaultType delegate) {
        return new DefinitelyNotNullType2(delegate);
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }
}
