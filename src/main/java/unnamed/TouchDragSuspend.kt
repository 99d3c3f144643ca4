/*
 * Awaits pointer input according to kind. Kinds 0 and 1 call sm.f() and then read changes through
 * hyh.b or hyh.a until one has a b at least 40 past the input's, and return that change. Any other
 * kind returns Drag, Up or Cancel.
 */
package unnamed

class TouchDragSuspend(
    private val kind: Int,
    private val deadline: Long,
    private var receiver: Any?,
    private val input: Any?,
) {
    suspend fun run(): Any? = when (kind) {
        0 -> {
            // With input.b at 1000, changes whose b is below 1040 are read and dropped.
            val minUptime = (input as w8e).b + 40L
            val sm = receiver as grh
            sm.f()
            var change: w8e
            // wait for a down that comes at least 40 ms after the given change
            do {
                change = hyh.b(sm) as w8e
            } while (change.b < minUptime)
            change
        }
        1 -> {
            val minUptime = (input as w8e).b + 40L
            val sm = receiver as grh
            sm.f()
            var change: w8e
            do {
                change = hyh.a(sm, true, r8e.Main) as w8e
            } while (change.b < minUptime)
            change
        }
        else -> {
            val e = input as y2f
            val d = receiver as mw1
            val hit = pk5.d(d, deadline, s7g(e, 0))
            // e.a holds a packed offset; this value marks it as unspecified
            if (hit != null && (e.a and 9223372034707292159L) != 9205357640488583168L) vi5.Drag
            else {
                // If the Drag test fails, the first change decides: the result is Up, after
                // change.a(), when he4.q accepts the change, and Cancel otherwise.
                val change = (d as grh).f.f.a.first() as w8e
                if (he4.q(change)) {
                    change.a()
                    vi5.Up
                } else {
                    vi5.Cancel
                }
            }
        }
    }
}
