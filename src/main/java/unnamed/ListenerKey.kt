/*
 * Pairs a holder's source with a callback: equal when sources are equal and callbacks are the same
 * instance.
 */
package unnamed

class ListenerKey(val owner: DualChannelHolder, val callback: Function1<Any, Unit>) : KeyProvider {
    /**
     * Captured once at construction, while equals and hashCode reread owner.source.
     */
    val key: Any? = owner.source

    override fun provideKey(): Any? {
        return key
    }

    override fun equals(other: Any?): Boolean {
        return other is ListenerKey && owner.source == other.owner.source && callback === other.callback
    }

    override fun hashCode(): Int {
        return owner.source.hashCode() * 31 + callback.hashCode()
    }
}
