/*
 * Describes a callable through its descriptor. Its annotations, parameters, return type and type
 * parameters are each computed once through a lazy value, while modality and visibility are read
 * on each call. A modality set on the holder takes priority, and the abstract, final and open
 * checks all go through it. buildParameters assembles the ordered parameter list, with receivers
 * optional, and may sort it at the end.
 */
package unnamed

import kotlin.reflect.KParameter
import kotlin.reflect.KTypeParameter

abstract class CallableBase(
    @JvmField val descriptorHolder: DescriptorHolder,
) : AbstractCallable() {
    /**
     * All five lazy values use the same computation class with this instance. Only the index
     * argument, 0 to 4, differs between them.
     */
    @JvmField val annotationsLazy = AbstractFlowOperator.lazyValue(null, LazyTypeComputation(this, 0))

    @JvmField val valueParametersLazy = AbstractFlowOperator.lazyValue(null, LazyTypeComputation(this, 1))

    @JvmField val parametersLazy = AbstractFlowOperator.lazyValue(null, LazyTypeComputation(this, 2))

    @JvmField val returnTypeLazy = AbstractFlowOperator.lazyValue(null, LazyTypeComputation(this, 3))

    @JvmField val typeParametersLazy = AbstractFlowOperator.lazyValue(null, LazyTypeComputation(this, 4))

    /**
     * A modality set on the holder overrides the descriptor's own. The descriptor is asked only
     * when the holder's value is null.
     */
    fun getModality(): ClassModifier =
        descriptorHolder.modality ?: descriptor.getModality()

    /**
     * allParameters returns the value of valueParametersLazy (index 1), while parameters uses
     * parametersLazy (index 2).
     */
    override val allParameters: List<KParameter>
        get() = valueParametersLazy()

    override val annotations: List<Annotation>
        get() = annotationsLazy()

    override val parameters: List<KParameter>
        get() = parametersLazy()

    override val returnType: ItemsSource
        get() = returnTypeLazy()

    override val typeParameters: List<KTypeParameter>
        get() = typeParametersLazy()

    /**
     * PRIVATE and PRIVATE_TO_THIS both map to PRIVATE. Any visibility outside the listed cases
     * yields null rather than a default.
     */
    override fun getVisibility(): MemberVisibility? {
        val visibility = descriptor.getVisibility()
        return when {
            visibility == Visibilities.PUBLIC -> MemberVisibility.PUBLIC
            visibility == Visibilities.PROTECTED -> MemberVisibility.PROTECTED
            visibility == Visibilities.INTERNAL -> MemberVisibility.INTERNAL
            visibility == Visibilities.PRIVATE ||
                visibility == Visibilities.PRIVATE_TO_THIS -> MemberVisibility.PRIVATE

            else -> null
        }
    }

    /**
     * These checks all compare against getModality, so a holder override changes every one of
     * them. A modality matching none of the three makes all of them false.
     */
    override fun isAbstract(): Boolean =
        getModality() == ClassModifier.ABSTRACT

    override fun isFinal(): Boolean =
        getModality() == ClassModifier.FINAL

    override fun isOpen(): Boolean =
        getModality() == ClassModifier.OPEN

    abstract val caller: Caller

    abstract val descriptor: ChildrenNode

    abstract fun withDescriptor(descriptor: DescriptorHolder): CallableBase

    // Instance, context and extension receivers come first when includeReceivers is set, then the value parameters.
    fun buildParameters(includeReceivers: Boolean): ArrayList<CallableParameter> {
        val ct = descriptor
        // Each parameter takes result.size at the moment it is added as its index, so indices run
        // 0, 1, 2 in insertion order. For example, with an instance receiver, one context
        // parameter, an extension receiver and two value parameters, the indices are instance 0,
        // context 1, extension 2 and values 3 and 4.
        val result = ArrayList<CallableParameter>()
        if (includeReceivers) {
            val instanceReceiver = ReflectionUtils.getInstanceReceiver(this)
            if (instanceReceiver != null) {
                result.add(CallableParameter(this, result.size, ParameterKind.INSTANCE, ReceiverDescriptorProvider(instanceReceiver, 0)))
            }

            // Context parameter names are only resolved for deserialized functions, deserialized
            // properties, and accessors whose property is deserialized. Any other descriptor
            // yields null here and contributes no context parameters, even if it has context
            // receivers.
            val contextNamesEncoded = when (ct) {
                is DeserializedFunction -> {
                    val functionDescriptor = ct
                    Pair(functionDescriptor.getNameResolver(), functionDescriptor.getFunctionProto().contextParameters)
                }
                is DeserializedProperty -> {
                    val propertyDescriptor = ct
                    Pair(propertyDescriptor.getNameResolver(), propertyDescriptor.getPropertyProto().contextParameters)
                }
                is PropertyAccessor -> {
                    // An accessor reaches the name table through its corresponding property. It
                    // falls back to null when that property is not deserialized.
                    val fieldDescriptor = (ct as PropertyAccessorImpl).getCorrespondingProperty() as? DeserializedProperty
                    if (fieldDescriptor != null) {
                        Pair(fieldDescriptor.getNameResolver(), fieldDescriptor.getPropertyProto().contextParameters)
                    } else null
                }
                else -> null
            }
            val contextParameters: Collection<ValueParameter> = if (contextNamesEncoded == null) {
                emptyList()
            } else {
                val (nameResolver, nameIndexes) = contextNamesEncoded
                // Context receiver i takes its name from entry i of the proto's context parameter
                // list, looked up through the name resolver. That list must therefore have at
                // least as many entries as there are context receivers.
                ct.getContextReceivers().mapIndexed { i, receiver ->
                    ValueParameter(
                        ct, null, i, receiver.annotations,
                        SymbolName.identifier(nameResolver.getString((nameIndexes[i] as ContextParameterProto).nameIndex)),
                        receiver.type, false, false, false, null,
                        SourceElements.EMPTY
                    )
                }
            }
            for (i in 0 until contextParameters.size) {
                result.add(CallableParameter(this, result.size, ParameterKind.CONTEXT, IndexedElementProvider(contextParameters, i, 1)))
            }
            ct.getExtensionReceiver()?.let { extensionReceiver ->
                result.add(CallableParameter(this, result.size, ParameterKind.EXTENSION_RECEIVER, ReceiverDescriptorProvider(extensionReceiver, 1)))
            }
        }
        // Value parameters are added whatever includeReceivers says. Each is provided by its index
        // into the descriptor, not from the lambda's element.
        ct.getValueParameters().forEachIndexed { i, descriptor ->
            result.add(CallableParameter(this, result.size, ParameterKind.VALUE, IndexedElementProvider(ct, i, 2)))
        }
        // Sorting needs both checks to pass and at least two entries. It reorders the list after
        // every parameter has already received its insertion-order index.
        if (CallableChecks.requiresSortedParameters(this) && ct is ParameterSortedDescriptor && result.size > 1) {
            result.sortWith(SortComparator3(14))
        }
        result.trimToSize()
        return result
    }
}
