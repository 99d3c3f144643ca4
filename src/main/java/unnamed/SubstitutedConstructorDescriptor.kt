/*
 * Function descriptor that the init block marks as a copy with real parameter names, and that
 * always reports itself as not external, inline or specialized. Copies made by
 * createSubstitutedCopy keep this instance's isPrimary flag. substitute first runs the base
 * substitution, then may rename value parameters to names read from their types' JVM-name
 * annotations and run the base substitution again with the renamed list.
 */
package unnamed

class SubstitutedConstructorDescriptor(
    containingDeclaration: DeclarationOwner,
    original: SubstitutedConstructorDescriptor?,
    kind: Int,
    isPrimary: Boolean,
) : FunctionDescriptorBase(containingDeclaration, original, SharedInstances.emptyAnnotations, KnownNames.functionName, kind, DeclarationSource.NONE) {
    init {
        this@SubstitutedConstructorDescriptor.isCopy = true
        this@SubstitutedConstructorDescriptor.isPrimary = isPrimary
        this@SubstitutedConstructorDescriptor.hasSynthesizedParameterNames = false
    }
    override fun isExternal(): Boolean {
        return false
    }

    override fun isInline(): Boolean {
        return false
    }

    override fun isSpecialized(): Boolean {
        return false
    }

    override fun createSubstitutedCopy(
        kind: Int,
        annotations: AnnotationList,
        newOwner: DeclarationOwner,
        original: CallableDeclaration?,
        newName: DeclarationName?,
        source: DeclarationSource
    ): FunctionDeclaration {
        return SubstitutedConstructorDescriptor(newOwner, original as SubstitutedConstructorDescriptor?, kind, isPrimary)
    }

    override fun substitute(substitutor: FunctionCopyBuilder): FunctionDeclaration? {
        // A null result from the base substitution is returned as null.
        val substitutedCopy = super.substitute(substitutor) as SubstitutedConstructorDescriptor? ?: return null
        val valueParameters: List<ParameterDeclaration> = substitutedCopy.valueParameters
        if (valueParameters.any { it -> it.type.getJvmNameFromAnnotation() != null }) {
            val substitutedParameterNames = substitutedCopy.valueParameters.map { it.type.getJvmNameFromAnnotation() }
            val addedByCompiler = substitutedCopy.valueParameters.size - substitutedParameterNames.size
            // The copy is returned unchanged only when every parameter already carries the name
            // found on its type; a parameter without an annotation gives null, which never equals
            // its name, so one missing name forces the rebuild.
            val shouldKeepParametersAsIs = (addedByCompiler == 0) && substitutedParameterNames.zip(substitutedCopy.valueParameters).all { it.first == it.second.name }
            if (shouldKeepParametersAsIs) return substitutedCopy

            val newParameters = substitutedCopy.valueParameters.map {
                // A null annotated name, or an index that would fall below zero after the offset,
                // keeps the parameter's current name.
                val parameterName =
                    if (it.index - addedByCompiler >= 0) substitutedParameterNames[it.index - addedByCompiler] ?: it.name
                    else it.name
                it.copy(substitutedCopy, parameterName, it.index)
            }

            val newBuilder: FunctionCopyBuilder = substitutedCopy.newCopyBuilder(kotlin.reflect.jvm.internal.impl.types.a.b)
            // The names count as synthesized if any parameter lacked an annotated name.
            newBuilder.hasSynthesizedParameterNames = substitutedParameterNames.any { it == null }
            newBuilder.valueParameters = newParameters
            newBuilder.original = substitutedCopy.original

            // The private helper calls the base substitute directly so the renaming is not run
            // again; the non-null assertion throws if that call returns null.
            return substitutedCopy.substituteWithoutRenaming(newBuilder)!!
        }
        return substitutedCopy
    }

    // Runs the base substitution on this instance, without the parameter renaming above
    private fun substituteWithoutRenaming(builder: FunctionCopyBuilder): FunctionDeclaration? {
        return super.substitute(builder)
    }
}
