/*
 * A Function0 that runs one of several deferred computations, chosen by kind, over three untyped
 * slots whose meaning depends on that kind. invoke casts first, second and third to the types its
 * branch expects, so callers must pair each kind with matching arguments or a ClassCastException
 * follows. The secondary constructor builds kind 0 and rotates its arguments, storing the value
 * storage in first, the key in second and the source in third.
 */
package unnamed

import java.io.ByteArrayInputStream
import java.lang.reflect.Type
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

class LazyComputation(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Function0<Any?> {

    constructor(first: ComponentSource, second: ValueStorage, third: ComponentKey) : this(second, third, first, 0)
    override fun invoke(): Any? {
        when (kind) {
            // Undoes the secondary constructor's rotation, so LazyComponent receives source,
            // storage and key in their original order.
            0 -> return LazyComponent(third as ComponentSource, first as ValueStorage, second as ComponentKey)

            1 -> {
                val builder = first as StreamParser
                val input = second as ByteArrayInputStream
                val composite = third as CompositeSource
                // The parse options come from the composite's parent config, which must be a
                // ParserConfig.
                val registry = (composite.parent.config as ParserConfig).options
                return (builder as BaseStreamParser).parse(input, registry)
            }

            2 -> {
                val processor = first as JavaClassWrapper
                val arrayClass = second as Class<*>
                val visitor = third as ReflectedTypeInfo
                val jClass = processor.jClass
                val genericSuperclass: Type
                // A direct superclass match uses the generic superclass; otherwise the class is
                // looked up among the directly implemented interfaces. Java keeps
                // genericInterfaces in the same order as interfaces, so for class A extends B
                // implements I, J, asking for J gives index 1 and genericInterfaces[1].
                if (jClass.superclass == arrayClass) {
                    genericSuperclass = jClass.genericSuperclass
                } else {
                    val index = jClass.interfaces.indexOf(arrayClass)
                    // The requested class is neither the direct superclass nor a direct interface.
                    if (index < 0) {
                        throw KotlinReflectionInternalError("No superclass of $processor in Java reflection for $visitor")
                    }
                    genericSuperclass = jClass.genericInterfaces[index]
                }
                return genericSuperclass
            }

            3 -> {
                val provider = first as ComponentProvider
                val container = second as ComponentContainer
                val annotations = third as AnnotationGroup
                // The owner's context must be a ProviderContext whose storage is a
                // DefaultValueStorage.
                val storage = (provider.owner.context as ProviderContext).storage
                val task = ProviderTask(provider, container, annotations)

                return StoredValue(storage as DefaultValueStorage, task)
            }

            4 -> {
                val propertyName = first as String
                val ownerClass = second as DeclarationContainerImpl
                val debugSwitch = third as BoundNamedReference


                // The name is first checked against the local-property matcher; on a match, entry
                // 1 of the match's second component is parsed as an integer index, and toInt
                // throws if it is not numeric.
                val localPropertyInGroup = DeclarationContainerImpl.localPropertyMatcher.findLocalProperty(propertyName)
                return if (localPropertyInGroup != null) {
                    ownerClass.findPropertyByIndex(
                        (localPropertyInGroup.second as WrappedList<String>)[1].toInt(),
                        propertyName
                    )
                } else if (ownerClass is FileClassImpl) {
                    // For a FileClassImpl the member is resolved now from the reference name and
                    // the property name.
                    val member = ownerClass.findMethodOrField(debugSwitch.name, propertyName)
                    FunctionReferenceImpl(ownerClass, propertyName, debugSwitch.boundReceiver, member)
                } else {
                    LazyOptionsHolder(ownerClass, debugSwitch.name, propertyName, debugSwitch.boundReceiver)
                }
            }

            5 -> {
                val setterName = first as String
                val targetClass = second as DeclarationContainerImpl
                val cfgData = third as BoundNamedTarget

                // Follows the same lookup order as kind 4, but builds different result types for
                // the file-class and plain-container cases.
                val findLocalPropertyGroup = DeclarationContainerImpl.localPropertyMatcher.findLocalProperty(setterName)
                return if (findLocalPropertyGroup != null) {
                    targetClass.findPropertyByIndex(
                        (findLocalPropertyGroup.second as WrappedList<String>)[1].toInt(),
                        setterName
                    )
                } else if (targetClass is FileClassImpl) {
                    val Usefield = targetClass.findMethodOrField(cfgData.name, setterName)
                    LazyCachedScope(targetClass, setterName, cfgData.boundReceiver, Usefield)
                } else {
                    ContentNode(targetClass, cfgData.name, setterName, cfgData.boundReceiver)
                }
            }

            else -> {
                // Any kind other than 0 to 5 lands here, with the container in first and the
                // descriptor string in third, and skips the local-property check.
                val ownerInstance = first as DeclarationContainerImpl
                val owner = second as BoundNamedSource
                val descriptor = third as String

                return if (ownerInstance is FileClassImpl) {

                    val member = ownerInstance.findMethodOrField(owner.name, descriptor)
                    LazyPropertyRefImpl(ownerInstance, descriptor, owner.boundReceiver, member)
                } else {
                    LazyPropertyRef(ownerInstance, owner.name, descriptor, owner.boundReceiver)
                }
            }
        }
    }
}
