/*
 * A type projection that reports out variance and is a star projection. Its type comes from the
 * PainterFactory's getSimpleType at construction, and d returns this same instance.
 */
package unnamed;

public final class OutVarianceTypeProjection extends TypeProjection {
    public final SimpleType type;

    public OutVarianceTypeProjection(PainterFactory moduleDescriptor_)  {
        type = moduleDescriptor_.getSimpleType();
    }

    @Override
    public final Variance a() {
        return Variance.OUT_VARIANCE;
    }

    @Override
    public final KotlinType getType() {
        return type;
    }

    @Override
    public final boolean isStarProjection() {
        return true;
    }

    @Override
    public final TypeProjection d(TypeRefiner kotlinTypeRefiner) {
        return this;
    }
}
