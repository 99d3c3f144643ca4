/*
 * Works as a one-argument callback whose work depends on kind. Kind 0 walks every used slot of
 * scope's table, eight control bytes per long word. For each entry whose value in scope.c differs
 * from id, it passes the slot's value to ce4.B and, for d95 values, also to ce4.C and
 * visibility.g. Any other kind places a child shifted by the scroll amount, capped at id.
 */
package unnamed

import kotlin.jvm.functions.Function1

class CollectionCleanupAction(
    private val id: Int,
    private val kind: Int,
    private val context: Any?,
    private val owner: Any?,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val visibility = context as a1f
                val scope = owner as gic
                val target = p1 as ps3
                // Nothing runs unless visibility.e equals id, scope is visibility.f and the
                // argument is a ws3.
                if (visibility.e == id && scope == visibility.f && target is ws3) {
                    val words = scope.a
                    val lastWord = words.size - 2
                    // The last word scanned is at size minus 2, so with fewer than two words there
                    // is nothing to scan and the call returns.
                    if (lastWord < 0) return
                    var wordIndex = 0
                    // scan the control bytes eight at a time; a byte below 0x80 marks a used slot
                    while (true) {
                        var word = words[wordIndex]
                        if (word and word.inv().shl(7) and -9187201950435737472L != -9187201950435737472L) {
                            val lastByte = wordIndex - lastWord
                            // bits is 8 for every word before the last and 7 for the last: when
                            // lastByte is 0 its inverse is negative, so ushr 31 gives 1.
                            val bits = 8 - (lastByte.inv().ushr(31))
                            for (byteIndex in 0 until bits) {
                                if (word and 255L < 128) {
                                    // Each byte maps to one slot, so word 2, byte 3 is slot 19.
                                    val index = (wordIndex shl 3) + byteIndex
                                    val value = scope.b[index]
                                    val hasMatchingId = scope.c[index] != id
                                    if (hasMatchingId) {
                                        val composition = target as ws3
                                        val scopes = composition.g
                                        ce4.B(scopes, value, visibility)
                                        if (value is d95) {
                                            val state = value
                                            if (!scopes.c(state)) {
                                                ce4.C(composition.j, state)
                                            }
                                            val set = visibility.g
                                            if (set != null) {
                                                set.k(value)
                                            }
                                        }
                                    }
                                    if (hasMatchingId) scope.f(index)
                                }
                                word = word shr 8
                            }
                            // Only the last word yields 7, so this ends the scan after it.
                            if (bits != 8) break
                        }
                        if (wordIndex == lastWord) break
                        wordIndex++
                    }
                }
            }
            else -> {
                val suspendingPointerInputModifierNode = context as mqf
                val canvasImpl2 = owner as t5e
                val placementScope = p1 as s5e
                val state = suspendingPointerInputModifierNode.a
                val scrolled = state.a.j().coerceAtLeast(0)
                // A scroll of 120 with id 80 gives offset -80, a scroll of 30 gives -30, and a
                // negative scroll counts as 0.
                val offset = -minOf(scrolled, id)
                val isVertical = suspendingPointerInputModifierNode.b
                val translationX = if (isVertical) 0 else offset
                val translationY = if (isVertical) offset else 0
                placementScope.a = true
                s5e.n(placementScope, canvasImpl2, translationX, translationY)
                placementScope.a = false
            }
        }
    }
}
