/*
 * Groups several unrelated one-argument lambdas in one class, selected by kind. Each branch casts
 * its argument, then returns null, a constant, the argument itself, a boolean check or Unit.
 */
package unnamed

/** Single-argument function whose behaviour is selected by [kind]. */
class SwitchFunction1(@JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * The owner argument is ignored.
     */
    constructor(owner: Any?, kind: Int) : this(kind)

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                o as LookupElement
                return null
            }
            1 -> {
                o as VersionContext?
                return Scope2.DEFAULT
            }
            // Kind 2 returns true only when getCount() is 1 and the fqName of the withDefaults
            // descriptor is a key in BuiltInSignatures.mappedClasses. A null descriptor throws
            // NullPointerException.
            2 -> {
                val et = o as ChildrenNode
                var z = true
                if (et.getCount() == 1) {
                    val declared = et.withDefaults()
                        ?: throw NullPointerException("null cannot be cast to non-null type org.jetbrains.kotlin.descriptors.ClassDescriptor")
                    val descriptor = declared as ClassDescriptorRef
                    val fqName = DescriptorHelpers.fqNameOf(descriptor)
                    if (!BuiltInSignatures.mappedClasses.containsKey(fqName)) {
                        z = false
                    }
                } else {
                    z = false
                }
                return z
            }
            3 -> return o as ChildrenNode?
            4 -> return o as ChildrenNode?
            5 -> {
                val builder = o as SignatureBuilder
                val signature = StringHelpers.concat("java/util/", "Spliterator")
                val qualifiers = arrayOf(QualifierPresets.standard, QualifierPresets.standard)
                builder.returnType(signature, *qualifiers)
                return Unit
            }
            else -> {
                // A null argument throws IllegalArgumentException; otherwise the result is true
                // unless the key equals ReservedNames.excluded.
                val classKey = o as ClassKey?
                    ?: throw IllegalArgumentException("Argument for @NotNull parameter 'name' of kotlin/reflect/jvm/internal/impl/types/TypeSubstitutor$1.invoke must not be null")
                return classKey != ReservedNames.excluded
            }
        }
    }
}
