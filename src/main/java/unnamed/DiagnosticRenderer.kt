/*
 * Holds a set of independent function values that turn compiler-model, reflection and descriptor
 * objects into strings, types, flags or lists. None of them keep state, so they can be used in any
 * order. Several act as checks: they return null when a function passes and a message string when
 * it does not. The rest are small formatters, accessors or constant functions.
 */
package unnamed

import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object DiagnosticRenderer {

    val stringRenderer: (ResolvedType) -> String = { type -> type.toString() }

    /**
     * Only the built-ins of the annotation are used: the default parameter of the built-in target
     * annotation class gives the type, and an error type of kind UNMAPPED_ANNOTATION_TARGET_TYPE
     * is returned when the lookup or its type is null.
     */
    val annotationTargetTypeRenderer: (AnnotationModel) -> ResolvedType = { annotation ->
        val unmappedTargetType = DescriptorLookup.findParameter(
            AnnotationParameterNames.defaultParameter,
            annotation.builtIns().classByName(BuiltInNames.target)
        )?.type

        unmappedTargetType ?: ErrorTypes.create(ErrorKind.UNMAPPED_ANNOTATION_TARGET_TYPE)
    }

    val returnTypeRenderer: (Method) -> String = { ClassFileNames.descriptorOf(it.returnType) }

    val classNameRenderer: (Class<*>) -> String = { ClassFileNames.descriptorOf(it) }

    /**
     * Produces "short rendering | method signature", with the same element rendered on both sides
     * of the bar.
     */
    val nhePairRenderer: (Container) -> String = { nhe ->
        "${FormatOptions.shortForm.render(nhe)} | ${SignatureMapper.methodSignature(nhe).asString()}"
    }

    val ntaPairRenderer: (MethodModel) -> String = { nta ->
        "${nta.getTitle()} | ${MemberSignatures.signatureOf(nta)}"
    }

    /**
     * Same "rendering | signature" layout as the container renderer, but for function descriptors
     * and using the function signature's text form.
     */
    val lzPairRenderer: (FunctionDescriptor2) -> String = { lz ->
        "${FormatOptions.shortForm.render(lz)} | ${SignatureMapper.functionSignature(lz).asText()}"
    }

    val etaStringRenderer: (ItemStore<*>) -> String = { eta -> MemberSignatures.descriptorOf(eta).toString() }

    val pairToStringRenderer: (Pair<String, KClassValueBase>) -> String = { pair ->
        "${pair.first} = ${pair.second}"
    }

    /**
     * Ignores its argument and always yields null.
     */
    val numberNullRenderer: (Int) -> Any? = { null }

    val notFlagRenderer: (JavaMemberElement) -> Boolean = { !it.isHidden() }

    val identityRenderer: (SimpleFunctionModel) -> SimpleFunctionModel = { it }

    /**
     * Exact complement of notFlagRenderer, so the two split members into hidden and visible.
     */
    val booleanFlagRenderer: (JavaMemberElement) -> Boolean = { it.isHidden() }

    /**
     * Unchecked cast: a ClassCastException is thrown if items() is not a Collection.
     */
    val collectionRenderer: (LookupResult) -> Collection<*> = { result ->
        result.items() as Collection<*>
    }

    /**
     * Yields null when the constructor's declaration is not a TypeContext.
     */
    val classifierRenderer: (ResolvedType) -> TypeContext? = { type ->
        type.typeConstructor().declaration() as? TypeContext
    }

    val nullRenderer1: (Int) -> String? = { null }

    val nullRenderer2: (Int) -> String? = { null }

    val trueRenderer: (SymbolName) -> Boolean = { true }

    /**
     * Null means the check passed, which happens only when a last parameter exists, declares no
     * default value and has no vararg element type; a function with no parameters gets the same
     * message as one whose last parameter is a vararg.
     */
    val lastParameterRenderer: (FunctionDescriptor2) -> kotlin.String? = { functionDescriptor ->
        val lastParameter = functionDescriptor.valueParameters().lastOrNull()
        when {
            lastParameter == null -> "last parameter should not have a default value or be a vararg"
            DescriptorChecks.declaresDefaultValue(lastParameter) || lastParameter.varargElementType != null ->
                "last parameter should not have a default value or be a vararg"
            else -> null
        }
    }

    /**
     * Returns null when the function or anything it overrides originates in the built-in class
     * named Any, or when it is an inline-class equals; otherwise returns the message.
     */
    val mustOverrideRenderer: (FunctionDescriptor2) -> kotlin.String? = { function ->
        fun Any?.isSpecialClassWithNoSupertypes(): Boolean =
            this is TypeContext && BuiltInChecks.isClassNamed(this, BuiltInNames.any)

        // An inline class may declare its own typed equals instead of overriding the one from Any.
        fun FunctionDescriptor2.isInlineClassEquals(): Boolean {
            val inlineClass = (getOriginalDescriptor() as? TypeContext)
                ?.takeIf { it.isInstanceOfInlineClass() } ?: return false
            val underlyingClass = inlineClass.defaultType()?.extractedUnderlyingInlineClass() ?: return false
            val returnType = getReturnType() ?: return false
            // All six conditions must hold: name equals, Boolean or fallback return type, exactly
            // one parameter whose underlying inline class matches the owner's, no type parameters
            // and no extension receiver.
            return name == OperatorNames.equalsName &&
                (BuiltInChecks.isTypeNamed(returnType, BuiltInNames.booleanType) ||
                    BuiltInChecks.isFallbackReturnType(returnType)) &&
                valueParameters().size == 1 &&
                valueParameters()[0].type.extractedUnderlyingInlineClass() == underlyingClass &&
                typeParameters().isEmpty() &&
                extensionReceiver() == null
        }

        val original = function.getOriginalDescriptor()
        when {
            original.isSpecialClassWithNoSupertypes() -> null
            function.getOverriddenDescriptors().any { it.getOriginalDescriptor().isSpecialClassWithNoSupertypes() } -> null
            function.isInlineClassEquals() -> null
            else -> {
                StringBuilder().apply {
                    append("must override ''equals()'' in Any")
                    val inlineClass = function.getOriginalDescriptor().isInstanceOfInlineClass()
                    // The alternative signature is offered only for inline classes, with the
                    // underlying type rendered in long form.
                    if (inlineClass) {
                        append(" or define ''equals(other: ${FormatOptions.longForm.renderType((function.getOriginalDescriptor() as TypeContext).defaultType().extractedUnderlyingInlineClass())}): Boolean''")
                    }
                }.toString()
            }
        }
    }

    /**
     * Passes when a receiver exists (dispatch preferred over extension) and the return type is a
     * subtype of or equal to its type, or when the owner-redeclaration rule below holds.
     */
    val receiverRenderer: (FunctionDescriptor2) -> kotlin.String? = { ct ->
        fun ResolvedType.isSubTypeOrSame(supertype: ResolvedType): Boolean {
            return SessionBeginner.beginner.isSubtype(this, supertype)
        }

        fun ReceiverParameter.ownerIsRedeclaration(): Boolean {
            val receiverValue = value()
            // Only class receivers can qualify, and the owner must be aliasable and have a class
            // id.
            if (receiverValue !is ClassReceiverValue) return false
            val ownerClass = receiverValue.classDescriptor
            if (!ownerClass.isAliasable()) return false
            val classId = DescriptorChecks.classId(ownerClass) ?: return false
            val aliased = ParcelWriter.findClassifier(ModuleLookup.moduleOf(ownerClass), classId) as? ExtendedSource
                ?: return false
            val returnType = ct.getReturnType() ?: return false
            // The owner's class id is resolved in its own module; the return type must be a
            // subtype of that classifier's expanded type.
            return returnType.isSubTypeOrSame(aliased.expandedType())
        }

        val receiverParameter = ct.dispatchReceiver() ?: ct.extensionReceiver()

        val receiverParameterIsSupertypeOfReturnType = receiverParameter != null &&
                (ct.getReturnType()?.isSubTypeOrSame(receiverParameter.type) == true ||
                        receiverParameter.ownerIsRedeclaration())

        if (receiverParameterIsSupertypeOfReturnType) {
            null
        } else {
            "receiver must be a supertype of the return type"
        }
    }

    /**
     * Unchecked cast: any StoreOwner that is not a StoreOwnerImpl throws.
     */
    val fieldRenderer: (StoreOwner) -> Any? = { storeOwner -> (storeOwner as StoreOwnerImpl).field }

    val rawRenderer: (String) -> String = { "(raw) $it" }

    /**
     * Returns the owner only when it is itself parameterized; raw owners and top-level types give
     * null.
     */
    val ownerTypeRenderer: (ParameterizedType) -> ParameterizedType? = { p ->
        val owner = p.ownerType
        if (owner is ParameterizedType) owner else null
    }

    val typeArgsRenderer: (ParameterizedType) -> List<Type>? = { p ->
        IntArrays.arrayToList(p.actualTypeArguments)
    }

    /**
     * Java reports an empty simple name for anonymous classes.
     */
    val anonymousRenderer: (Class<*>) -> Boolean = { it.simpleName.isEmpty() }

    /**
     * Null when the simple name is not a valid SymbolName, for example the empty name of an
     * anonymous class.
     */
    val simpleNameRenderer: (Class<*>) -> SymbolName? = {
        it.simpleName.takeIf { simpleName -> SymbolName.isValid(simpleName) }
            ?.let { simpleName -> SymbolName.of(simpleName) }
    }

    val parameterRenderer: (ParameterEntry) -> String = {
        buildString {
            // A parameter without a name renders as "_", giving for example "_: Int".
            append(it.getName() ?: "_")
            append(": ")
            append(it.type())
        }
    }

    val typeRenderer: (ParameterEntry) -> String = { TypeNames.render(it.type(), false) }

    val defaultTypeRenderer: (ParameterEntry) -> String = { TypeNames.render(it.type(), false) }

}
