/*
 * Keeps a result and two lists for a suspended page load; resume stores its argument, then
 * re-enters owner.loadPage with null arguments.
 */
package unnamed

class ContinuationState2(
    private val owner: ListLoader
) {

    lateinit var arrList: ArrayList<Any?>
    lateinit var list: List<Any?>
    var result: Any? = null

    suspend fun resume(result: Any?): Any? {
        this.result = result
        return owner.loadPage(null, null)
    }
}
