package unnamed

class ComposableLambdaCache(
    val owner: ChangeListener2,
    val factory: ItemAdapterProvider
) {
    val cache: FloatHolder2 = FloatHolder2()

    /**
     * Returns the cached lambda for [value] while the cached entry still has the same
     * [height] and [id], otherwise caches a new entry for [value].
     */
    fun getOrCreateComposable(
        height: Int,
        value: Any,
        id: Any?
    ): (Any?, Any?) -> Any? {
        // Entries are keyed by value; a hit needs both the stored count and stored id to match.
        val entry = cache.get(value) as SubscriptionEntry?
        return if (entry != null && entry.count == height && entry.value == id) {
            // Cache hit; build the lambda if the entry has none yet
            entry.disposable ?: Navigator(
                818252804,
                ComposeLambda(5, entry.owner, entry),
                true
            ).also { entry.disposable = it }
        } else {
            // Cache miss!
            val newEntry = SubscriptionEntry(this, height, value, id)
            // Replaces any stale entry for value, so a height or id change drops the old lambda.
            cache.put(value, newEntry)

            newEntry.disposable ?: ComposeLambda(5, this, newEntry).let { callback ->
                Navigator(818252804, callback, true).also { newEntry.disposable = it }
            }
        }
    }

    /**
     * Prefers the cached id; otherwise asks a fresh adapter, returning null for a null value or
     * one the adapter does not contain.
     */
    fun lookup(value: Any?): Any? {
        if (value == null) return null
        val entry = cache.get(value) as SubscriptionEntry?
        if (entry != null) return entry.value

        val situation = factory.invoke() as ItemAdapter
        val index = situation.indexOf(value)
        if (index == -1) return null
        return situation.getStableId(index)
    }
}
