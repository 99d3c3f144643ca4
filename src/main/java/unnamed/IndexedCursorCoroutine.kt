/*
 * Lazily yields the elements of a linked table in link order, starting at its head and stopping at
 * the Integer.MAX_VALUE end marker. Before each element is yielded, the cursor's index is set to
 * that element's slot. The next position, links array, source and cursor are saved in fields so
 * the following resume can continue from them. create makes a fresh walker that receives its
 * YieldScope through scope, and invoke starts it.
 */
package unnamed

class IndexedCursorCoroutine(
    val initialSource: LazyValue,
    val initialCursor: IterationCursor,
    completion: CoroutineContinuation?
) : RestrictedCoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * These fields hold the walk's state across each yield; they are filled just before a yield
     * and read back at label 1.
     */
    lateinit var cursor: IterationCursor
    lateinit var source: LazyValue
    lateinit var links: LongArray
    var nextIndex = 0
    var label = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val coroutine = IndexedCursorCoroutine(initialSource, initialCursor, completion)
        coroutine.scope = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as YieldScope, p2 as CoroutineContinuation) as IndexedCursorCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val index: Int
        val links: LongArray
        val source: LazyValue
        val cursor: IterationCursor
        val yieldScope: YieldScope
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                yieldScope = scope as YieldScope
                source = initialSource
                val table = source.table
                links = table.links
                index = table.head
                cursor = initialCursor
            }
            1 -> {
                index = nextIndex
                links = this.links
                source = this.source
                cursor = this.cursor
                yieldScope = scope as YieldScope
                ResultChecks.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Integer.MAX_VALUE ends the walk with Unit. Otherwise, if links[index] equals 7L shl 31,
        // next becomes 7 and slot index is yielded now.
        if (index != Integer.MAX_VALUE) {
            // the link to the following entry is packed into bits 31..61
            val next = (links[index] shr 31 and 0x7fffffffL).toInt()
            cursor.index = index
            val element = source.table.elements[index]
            scope = yieldScope
            this.cursor = cursor
            this.source = source
            this.links = links
            nextIndex = next
            label = 1
            // The return value of yieldValue is ignored and suspended is always returned; the
            // following index was already read from links before the consumer runs.
            yieldScope.yieldValue(this, element)
            return suspended
        }
        return Unit
    }
}
