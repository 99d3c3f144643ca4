/*
 * Keeps a lower and an upper type bound and acts as a delegating simple type whose delegate is the
 * lower bound. Each change returns a new instance: replaceDelegate swaps only the lower bound,
 * makeNullableAsSpecified applies the nullability to both bounds, and replaceAnnotations passes
 * the annotations to the lower bound alone.
 */
package unnamed

class FlexibleSimpleType(private val lowerBound: DefaultType, private val upperBound: DefaultType) : DelegatingSimpleType() {
    override fun replaceAnnotations(newAnnotations: AnnotationsHolder): DefaultType {
        return FlexibleSimpleType(lowerBound.replaceAnnotations(newAnnotations), upperBound)
    }

    override fun getDelegate(): DefaultType {
        return lowerBound
    }

    override fun replaceDelegate(delegate: DefaultType): DelegatingSimpleType {
        return FlexibleSimpleType(delegate, upperBound)
    }

    fun getUpperBound(): DefaultType {
        return upperBound
    }

    fun getLowerBound(): DefaultType {
        return lowerBound
    }

    override fun makeNullableAsSpecified(nullable: Boolean): FlexibleSimpleType {
        return FlexibleSimpleType(lowerBound.makeNullableAsSpecified(nullable), upperBound.makeNullableAsSpecified(nullable))
    }

    override fun refineType(kotlinTypeRefiner: TypeRefiner): FlexibleSimpleType {
        return FlexibleSimpleType(lowerBound, upperBound)
    }
}
