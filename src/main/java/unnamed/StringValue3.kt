/*
 * Wraps a type's class name, looked up once through ClassNameCache, as a navigation argument
 * value. Equality and hashing use only that name and accept only exact StringValue3 instances.
 */
package unnamed

public class StringValue3(value: TypeDescriptor) : NavArgumentValue {
    private val name: String = ClassNameCache.getClassName(value)

    override fun getValue(): String = name

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || StringValue3::class.java != other.javaClass) {
            return false
        }
        return name == (other as StringValue3).name
    }

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name
}
