/*
 * Implements reflection's GenericArrayType for one component type. It equals any GenericArrayType
 * with an equal component type, and its name adds [] to that type's name.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class GenericArrayTypeImpl
	constructor(private val componentType: Type) : GenericArrayType, Type {
	override fun getGenericComponentType(): Type = componentType

	override fun equals(other: Any?): Boolean {
		return other is GenericArrayType && componentType == other.genericComponentType
	}

	override fun hashCode(): Int = componentType.hashCode()

	override fun toString(): String = typeName

	override fun getTypeName(): String = TypeNames.typeToString(componentType) + "[]"
}
