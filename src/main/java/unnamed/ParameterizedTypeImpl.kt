/*
 * Implements ParameterizedType from a raw class, an optional owner type and an argument list. An
 * instance equals, and hashes the same as, any ParameterizedType with the same raw type, owner and
 * arguments. Names are rendered through TypeNames.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Arrays

class ParameterizedTypeImpl(
    private val rawClass: Class<*>,
    private val ownerType: Type?,
    arguments: ArrayList<Type>
) : ParameterizedType {
    /**
     * Arguments are turned into an array once, at construction, and getActualTypeArguments returns
     * that same array each time.
     */
    private val typeArguments: Array<Type> = arguments.toTypedArray()

    override fun getActualTypeArguments(): Array<Type> {
        return typeArguments
    }

    override fun getRawType(): Type {
        return this.rawClass
    }

    override fun getOwnerType(): Type? {
        return this.ownerType
    }

    override fun equals(other: Any?): Boolean {
        return other is ParameterizedType
                && this.rawClass == (other.rawType)
                && this.ownerType == (other.ownerType)
                && Arrays.equals(this.typeArguments, other.actualTypeArguments)
    }

    override fun hashCode(): Int {
        return this.rawClass.hashCode() xor (ownerType?.hashCode()
            ?: 0) xor Arrays.hashCode(this.typeArguments)
    }

    override fun toString(): String {
        return this.typeName
    }

    /**
     * With an owner, the name is the owner's name, a dollar sign and the raw class's simple name;
     * without one, TypeNames names the raw class. Angle brackets are added only when there are
     * arguments, so two arguments give "<A, B>".
     */
    override fun getTypeName(): String {
        val typeName = StringBuilder()
        val rawClass = this.rawClass
        if (this.ownerType != null) {
            typeName.append(TypeNames.typeName(this.ownerType))
            typeName.append("$")
            typeName.append(rawClass.simpleName)
        } else {
            typeName.append(TypeNames.typeName(rawClass))
        }
        // render the type parameters
        if (typeArguments.isNotEmpty()) {
            typeArguments.joinTo(typeName, ", ", "<", ">") { TypeNames.typeName(it) }
        }
        return typeName.toString()
    }
}
