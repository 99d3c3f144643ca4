/*
 * Abstract keyed holder whose equality, hash and string form depend only on its insertion-ordered
 * extras map, so two subclasses with equal maps compare equal.
 */
package unnamed

public abstract class CreationExtras {
    public val extras: LinkedHashMap<CreationKey<Any>, Any> = linkedMapOf()

    public abstract operator fun <T : Any> get(key: CreationKey<T>): T?

    final override fun equals(other: Any?): Boolean {
        return other is CreationExtras && extras == other.extras
    }

    final override fun hashCode(): Int = extras.hashCode()

    final override fun toString(): String = "CreationExtras(extras=$extras)"
}
