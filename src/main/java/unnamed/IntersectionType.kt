/*
 * Represents an intersection of types held in an insertion-ordered set. Equality and hash both
 * come from that set, and the hash is computed once at construction. toString sorts the members
 * with a comparator built from the render function and joins them as "{A & B}". The member scope
 * combines the scopes of all members.
 */
package unnamed

import java.util.AbstractCollection
import java.util.LinkedHashSet

class IntersectionType(types: AbstractCollection<KotlinType>) : TypeDescriptor2, IntersectionMarker {
    /**
     * Copying into a LinkedHashSet drops duplicates and keeps first-seen order, which
     * getDeclarationDescriptor depends on.
     */
    val types: LinkedHashSet<KotlinType> = LinkedHashSet(types)
    /**
     * The hash is fixed at construction, so the set must not change afterwards or equal instances
     * could hash differently.
     */
    private val cachedHash: Int = this.types.hashCode()

    var originalType: KotlinType? = null

    fun createMemberScope(): EventRepository {
        return AppUtils.combine("member scope for intersection type", types)
    }

    fun buildScope(): ResolvedType {
        return SizeModifiers.create(
            AttributeMapBuilder.KEY_MAKER,
            this,
            emptyList(),
            false,
            createMemberScope(),
            TypeRenderer(this, 7)
        )
    }

    override fun getBuiltIns(): Any? {
        return null
    }

    override fun getParameters(): List<Any> {
        return emptyList()
    }

    override fun hashCode(): Int {
        return cachedHash
    }

    override fun isInline(): Boolean {
        return false
    }

    override fun getSupertypes(): Collection<KotlinType> {
        return types
    }

    override fun getDeclarationDescriptor(): SourceC {
        // Uses the first member's declaration; with an empty set, next() throws
        // NoSuchElementException.
        return types.iterator().next().typeConstructor().getDeclarationDescriptor()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IntersectionType) {
            return false
        }
        val intersectionType2 = other
        return this.types == intersectionType2.types
    }

    override fun toString(): String {
        return renderTypes(RenderFunctionDefault.INSTANCE)
    }

    fun renderTypes(function: (KotlinType) -> String): String {
        val comparator = RenderFunction(0, function)
        // Sorting first makes the text independent of insertion order, so equal intersections
        // render the same.
        return types.sortedWith(comparator).joinToString(
            " & ", "{", "}", transform = TypeRenderer2(7, function)
        )
    }

    /**
     * The copy has the same members, so it equals this instance; originalType is set only on the
     * copy and plays no part in equality.
     */
    fun copyWithOriginal(original: KotlinType): IntersectionType {
        val copy = IntersectionType(types)
        copy.originalType = original
        return copy
    }
}
