/*
 * Lazily supplies a Java Type for a callable. Mode 0 derives it from the descriptor. Any other
 * mode returns either the receiver's class type or the argument type at the callable's index.
 */
package unnamed

import java.lang.reflect.Type
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

class JavaTypeProvider(
    val callable: JavaCallable<*>,
    val mode: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> ReflectTypes.fromDescriptor(callable.descriptor)
            else -> {
                val element = callable.descriptor
                val owner = callable.owner
                if (element is ReceiverDescriptor) {
                    val receiver = ReflectTypes.receiverOf(owner)
                    val info = owner.info
                    // The containing class's type is used only when the element is the owner's
                    // receiver and the declaration is inherited or of kind 2. Otherwise the
                    // invoker's argument type is used.
                    if (receiver == element && (info.inherited || owner.declaration().kind() == 2)) {
                        val declaration = info.declaration
                        val container = (declaration ?: owner.declaration()).containingDeclaration()
                        val type = ReflectTypes.toJavaType(container as ClassDeclaration)
                        // A container with no Java type is reported as an internal reflection
                        // error rather than being returned as null.
                        if (type == null) {
                            throw KotlinReflectionInternalError(
                                "Cannot determine receiver Java type of inherited declaration: $element", 0
                            )
                        }
                        return type
                    }
                }
                // Reads the argument type at this callable's index; an index beyond the invoker's
                // argument list throws.
                owner.invoker().argumentTypes()[callable.index] as Type
            }
        }
    }
}
