/*
 * Packs two lazy type lookups into one Function0: the constructor's parameter order alone sets
 * kind, and invoke dispatches on it to OwnerTypes or ReturnTypes, both given the container's class
 * loader.
 */
package unnamed

/** Lazily resolves the owner type of a callable (kind 0) or its return type (kind 1). */
public class DeferredTypeProvider : Function0<Any?> {
	public val kind: Int
	public val descriptor: CallableEntry
	public val container: Container

	public constructor(
		container: Container,
		descriptor: CallableEntry,
	) {
		kind = 0
		this.container = container
		this.descriptor = descriptor
	}

	public constructor(
		descriptor: CallableEntry,
		container: Container,
	) {
		kind = 1
		this.descriptor = descriptor
		this.container = container
	}

	public operator override fun invoke(): Any? {
		if (kind == 0) {
			// Only a ClassContainer contributes a type scope; any other container passes null.
			val typeScope = (container as? ClassContainer)?.let { it.data.value.typeScope() }
			return OwnerTypes.resolve(
				descriptor.info.signature,
				typeScope,
				descriptor,
				container.jClass.classLoader
			)
		} else {
			return ReturnTypes.resolve(
				descriptor.info.returnType,
				container.jClass.classLoader,
				descriptor.typeArguments(),
				CallableCallback(descriptor, 29)
			)
		}
	}
}
