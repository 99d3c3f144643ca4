/*
 * Builds an array map from a list of values, keying each value by an id that KEY_MAKER assigns to
 * the qualified name of its class. The storage grows from the empty ArrayReference to a
 * one-element ArrayReference2 and then to an IndexedArrayMap as distinct keys arrive.
 */
package unnamed

class AttributeMapBuilder(
    builder: List<MergeableValue>,
) : ArrayMapOwner() {

    init {
        arrayMap = ArrayReference
        for (field in builder) {
            val key =
                KEY_MAKER.getId(field.kotlinClass.qualifiedName!!)
            when (arrayMap.size()) {
                0 -> {
                    if (arrayMap !is ArrayReference) {
                        throw IllegalStateException(ArrayMapOwner.unexpectedMapMessage(arrayMap, 0, "EmptyArrayMap"))
                    }
                    arrayMap = ArrayReference2(field, key)
                }
                1 -> {
                    val current = try {
                        arrayMap as ArrayReference2
                    } catch (e: ClassCastException) {
                        throw IllegalStateException(ArrayMapOwner.unexpectedMapMessage(arrayMap, 1, "OneElementArrayMap"), e)
                    }
                    // A repeated key replaces the single entry, so keys 5, 5, 7 give a one-element
                    // map holding the second value, then an IndexedArrayMap with keys 5 and 7.
                    if (current.index() == key) {
                        arrayMap = ArrayReference2(field, key)
                    } else {
                        val newStorage = IndexedArrayMap()
                        newStorage.set(current.index(), current.value())
                        arrayMap = newStorage
                        arrayMap.set(key, field)
                    }
                }
                else -> arrayMap.set(key, field)
            }
        }
    }

    companion object {
        val KEY_MAKER = IdRegistry(23)
        val EMPTY = AttributeMapBuilder(listOf())
    }
}
