/*
 * Answers every SimpleType query from a delegate that the subclass supplies. A subclass only
 * provides the delegate and a way to rebuild itself around a new one. Constructor, arguments and
 * member scope are final here, while attributes and nullability may still be overridden.
 */
package unnamed

abstract class DelegatingSimpleType : SimpleType()
{
    abstract fun getDelegate(): SimpleType
    /**
     * refine builds its result through this method, so the returned wrapper should keep this
     * type's behavior around the new delegate.
     */
    abstract fun replaceDelegate(delegate: SimpleType): DelegatingSimpleType

    final override fun getConstructor(): TypeConstructor
    {
        return getDelegate().getConstructor()
    }

    final override fun getArguments(): List<TypeProjection>
    {
        return getDelegate().getArguments()
    }

    override fun getAttributes(): TypeAttributes
    {
        return getDelegate().getAttributes()
    }

    override fun isMarkedNullable(): Boolean
    {
        return getDelegate().isMarkedNullable()
    }

    final override fun getMemberScope(): MemberScope
    {
        return getDelegate().getMemberScope()
    }

    /**
     * Has the refiner refine the delegate and rebuilds around the refined delegate.
     */
    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): SimpleType
    {
        // The cast throws if the refiner returns something other than a SimpleType.
        return replaceDelegate(kotlinTypeRefiner.refineType(getDelegate()) as SimpleType)
    }
}
