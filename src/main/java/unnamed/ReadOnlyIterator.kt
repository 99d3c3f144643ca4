/*
 * Wraps an iterator of E or a subtype of E and forwards next and hasNext to it unchanged.
 */
package unnamed

internal class ReadOnlyIterator<E>(private val delegate: Iterator<out E>) : Iterator<E> {
	public override operator fun next(): E {
		return this.delegate.next();
	}
	public override operator fun hasNext(): Boolean {
		return this.delegate.hasNext();
	}
}
