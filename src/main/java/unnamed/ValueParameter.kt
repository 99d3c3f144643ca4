/*
 * Describes one value parameter of a callable on top of DeclarationBase: its position,
 * default-value flag, crossinline and noinline flags and vararg element type. create builds either
 * this class or LazyParameterDescriptor, depending on whether a lazy initializer is given. Each
 * instance links to an original, and getOriginal follows those links to their end. Overridden
 * parameters are found by taking the same index from each overridden callable's parameter list.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor

open class ValueParameter(
    containingDeclaration: CallableDescriptor,
    original: ValueParameter?,
    val index: Int,
    annotations: AnnotationList,
    name: SourceElement,
    outType: KotlinType?,
    private val declaresDefault: Boolean,
    val isCrossinline: Boolean,
    val isNoinline: Boolean,
    val varargElementType: KotlinType?,
    source: Constants2
) : DeclarationBase(
    containingDeclaration,
    annotations,
    name,
    outType,
    source
) {
    /**
     * A null original makes this instance its own original, which ends the getOriginal chain.
     */
    private val original: ValueParameter = original ?: this

    companion object {
        fun create(
            containingDeclaration: CallableDescriptor,
            original: ValueParameter?,
            index: Int,
            annotations: AnnotationList,
            name: SourceElement,
            outType: KotlinType?,
            declaresDefaultValue: Boolean,
            isCrossinline: Boolean,
            isNoinline: Boolean,
            varargElementType: KotlinType?,
            source: Constants2,
            lazyInitializer: LazyInitializer?
        ): ValueParameter {
            // Without a lazy initializer the plain class is built; otherwise
            // LazyParameterDescriptor gets the same arguments plus the initializer.
            if (lazyInitializer == null) {
                return ValueParameter(
                    containingDeclaration,
                    original,
                    index,
                    annotations,
                    name,
                    outType,
                    declaresDefaultValue,
                    isCrossinline,
                    isNoinline,
                    varargElementType,
                    source
                )
            }
            return LazyParameterDescriptor(
                containingDeclaration,
                original,
                index,
                annotations,
                name,
                outType,
                declaresDefaultValue,
                isCrossinline,
                isNoinline,
                varargElementType,
                source,
                lazyInitializer
            )
        }
    }

    override fun getContainingDeclaration(): DeclarationDescriptor? {
        return null
    }

    /**
     * Requires a RendererVisitor and a StringBuilder as data, rendering this into the builder; any
     * other visitor or data type throws ClassCastException on the casts.
     */
    override fun <R : Any, D : Any?> accept(visitor: Visitor<R, D>, data: D): R {
        (visitor as RendererVisitor<R, D>).options.render(this, true, data as StringBuilder, true)
        return Unit as R
    }

    /**
     * The copy has no original link, uses Constants2.DEFAULT as its source, and stores the
     * computed hasDefaultValue result rather than the raw declared flag.
     */
    open fun copy(newOwner: ActionContent, newName: SourceElement, index: Int): ValueParameter {
        return ValueParameter(
            newOwner,
            null,
            index,
            getAnnotations(),
            newName,
            getType(),
            hasDefaultValue(),
            isCrossinline,
            isNoinline,
            varargElementType,
            Constants2.DEFAULT
        )
    }

    /**
     * A declared default still yields false when the original descriptor's ChildrenNode count is
     * 2; for example, declared true with count 3 gives true.
     */
    fun hasDefaultValue(): Boolean {
        return declaresDefault && (getOriginalDescriptor() as ChildrenNode).count != 2
    }

    override fun getOriginalDescriptor(): CallableDescriptor {
        return super.getOriginalDescriptor() as CallableDescriptor
    }

    /**
     * If A was created with original B, and B with no original, then A.getOriginal() returns B.
     */
    override fun getOriginal(): ValueParameter {
        return if ((original === this)) this else original.getOriginal()
    }

    override fun getContainingOriginal(): CallableDescriptor {
        return getOriginal()
    }

    override fun isSuspend(): Boolean {
        return false
    }

    /**
     * Only an empty substitution is accepted, and it returns this unchanged; any non-empty
     * substitution throws UnsupportedOperationException.
     */
    override fun substitute(substitutor: TypeSubstitutor): ValueParameter? {
        if (!substitutor.substitution.isEmpty()) {
            throw UnsupportedOperationException()
        }
        return this
    }

    /**
     * Visibility is fixed at LOCAL, whatever the owner is.
     */
    override fun getVisibility(): Visibility2 {
        return AnnotationsImpl.LOCAL
    }

    override fun getOverriddenDescriptors(): Collection<ValueParameter?> {
        val overridden: Collection<CallableDescriptor> = getOriginalDescriptor().getOverriddenDescriptors()
        // Each overridden callable must have a parameter at this index that is a ValueParameter;
        // otherwise the lookup or the cast throws.
        return overridden.map<CallableDescriptor, ValueParameter?> { superDescriptor ->
            val valueParameter = superDescriptor.getValueParameters().get(
                index
            ) as ValueParameter
            valueParameter
        }
    }
}
