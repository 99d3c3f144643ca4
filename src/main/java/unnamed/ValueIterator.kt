/*
 * Both branches share the bounds check and index advance from IteratorBase, bracketed by
 * prepareNext and finishNext; only the backing array read differs.
 */
package unnamed

/** Iterates the keys of a [MapBuilder] when [kind] is 0, its values otherwise. */
public class ValueIterator<K, V> : IteratorBase<K, V>, Iterator<Any?> {
	public val kind: Int

	constructor(builder: MapBuilder<K, V>, kind: Int) : super(builder) {
		this.kind = kind
	}

	override operator fun next(): Any? {
		when (kind) {
			0 -> {
				prepareNext()
				if (index >= this.builder.length) {
					throw NoSuchElementException()
				}
				val i = index++
				lastIndex = i
				val result = this.builder.keysArray[i]
				finishNext()
				return result
			}
			else -> {
				prepareNext()
				if (index >= this.builder.length) {
					throw NoSuchElementException()
				}
				val i = index++
				lastIndex = i
				// valuesArray is nullable, unlike keysArray; the value branch asserts it is
				// present.
				val values = this.builder.valuesArray!!
				val result = values[lastIndex]
				finishNext()
				return result
			}
		}
	}
}
