/*
 * Presents a type-alias descriptor as a type constructor. Parameters come from the descriptor,
 * supertypes come from the underlying type's constructor, and the descriptor itself is returned as
 * built-ins.
 */
package unnamed

class TypeAliasTypeConstructor(val descriptor: TypeAliasDescriptor) : TypeDescriptor2 {
    override fun getParameters(): List<*> {
        return descriptor.typeConstructorParameters
    }

    override fun getSupertypes(): Collection<*> {
        return descriptor.underlyingType().typeConstructor().getSupertypes()
    }

    /**
     * Always reports true, whatever the alias.
     */
    override fun isInline(): Boolean {
        return true
    }

    override fun getDeclarationDescriptor(): PainterFactory {
        return AliasUtils.painterFactoryOf(descriptor)
    }

    override fun getBuiltIns(): FormatContext {
        return descriptor
    }

    override fun toString(): String {
        return "[typealias " + descriptor.getName().asString() + "]"
    }
}
