/*
 * Acts as a zero-argument function whose kind chooses what to compute from the owner. Kind 0 gives
 * descriptor data, 1 and 2 give parameter lists, 3 gives the resolved return type, and any other
 * kind gives type parameter entries. Kind 2 rebuilds the parameters with false only when receivers
 * are excluded; otherwise it returns valueParameters.
 */
package unnamed

internal class LazyTypeComputation(private val owner: CallableBase, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> DescriptorSupport.computeFor(owner.descriptor)

            1 -> owner.buildParameters(true)

            2 -> if (CallableChecks.excludesReceivers(owner)) {
                owner.buildParameters(false)
            } else {
                owner.valueParameters
            }

            3 -> {
                val caller = owner.caller
                val resolved = owner.descriptorHolder.typeResolver.resolve(caller, TypeVariance.INVARIANT).orNull()
                if (resolved == null) {
                    // Reports the unresolved return type; reaching the throw below is not expected.
                    ReflectErrors.unresolvedReturnType(owner.name)
                    throw NullPointerException()
                }
                resolved
            }

            else -> {
                // Creates one entry per type parameter, in declaration order, and all entries
                // share the owner's type resolver.
                val typeParameters = owner.descriptor.typeParameters
                val list = ArrayList<Any?>(typeParameters.sizeOrDefault(10))
                for (typeParameter in typeParameters) {
                    val resolver = owner.descriptorHolder.typeResolver
                    list.add(TypeParameterEntry(owner, typeParameter, resolver))
                }
                list
            }
        }
    }
}
