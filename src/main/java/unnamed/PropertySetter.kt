/*
 * Describes a property's setter reflectively. Its name, parameters, container, equality and hash
 * all come from property(), its return type is always unit, and a value parameter and a
 * backing-field caller are computed lazily.
 */
package unnamed

abstract class PropertySetter : CallableBase(), MutableSetter {
    val valueParameterLazy: Any
    val backingFieldLazy: Any

    /**
     * In PUBLICATION mode, concurrent first reads may each run the initializer, but only the first
     * result is kept.
     */
    init {
        val mode = LazyThreadSafetyMode.PUBLICATION
        valueParameterLazy = lazy(mode, SetterInitializer(this, 0))
        backingFieldLazy = lazy(mode, SetterInitializer(this, 1))
    }

    /**
     * Both parameter lists are the property's own list plus the lazily built value parameter.
     */
    override val parameters: List<Any?>
        get() = (this.property().parameters + (valueParameterLazy as LazyValue).value)

    override val extraParameters: List<Any?>
        get() = (this.property().extraParameters + (valueParameterLazy as LazyValue).value)

    override fun getName(): String {
        return "<set-" + this.property().descriptor.name + ">"
    }

    override fun getReturnType() = TypeConstants.unitType

    override fun getBackingField(): MemberCaller? {
        return (backingFieldLazy as LazyValue).value as MemberCaller?
    }

    override fun container() = this.property().descriptor.container


    /**
     * Two setters are equal when their properties are equal, whatever their concrete class.
     */
    override fun equals(obj: Any?): Boolean {
        return obj is PropertySetter && this.property() == obj.property()
    }

    override fun hashCode(): Int {
        return this.property().hashCode()
    }

    override fun toString(): String {
        return "setter of " + this.property()
    }
}
