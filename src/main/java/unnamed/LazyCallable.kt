/*
 * Wraps a ProviderSource that getFunction produces on first use and forwards every call, property,
 * equality check, hash and string form to it. getFunction runs only when a member first reads
 * delegate, not in the constructor.
 */
package unnamed

abstract class LazyCallable(getFunction: () -> Any?) : ProviderSource {
    val lazyDelegate: Any = LazyFactory.create(
        LazyMode.PUBLICATION,
        getFunction
    )

    val delegate: ProviderSource
        get() = (lazyDelegate as LazyValue<*>).value as ProviderSource

    override operator fun call(vararg args: Any?): Any? {
        return delegate.call(*args)
    }

    override fun callBy(map: Map<*, *>): Any? {
        return delegate.callBy(map)
    }

    override val annotations: List<Any>
        get() = delegate.annotations

    override val name: String
        get() = delegate.name

    override val parameters: List<Any?>
        get() = delegate.parameters

    override val returnType: CallableType
        get() = delegate.returnType

    override val typeParameters: List<Any?>
        get() = delegate.typeParameters

    override val visibility: CallableVisibility?
        get() = delegate.visibility

    override val isAbstract: Boolean
        get() = delegate.isAbstract

    override val isFinal: Boolean
        get() = delegate.isFinal

    override val isOpen: Boolean
        get() = delegate.isOpen

    override fun equals(other: Any?): Boolean {
        // Compares other with the delegate, not with this wrapper, so a LazyCallable equals its
        // underlying callable; the hash follows the delegate to match.
        return delegate == other
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun toString(): String {
        return delegate.toString()
    }

}
