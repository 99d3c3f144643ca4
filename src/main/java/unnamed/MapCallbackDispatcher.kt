/*
 * Packs many unrelated one-argument callbacks into one class, choosing the body by the kind fixed
 * at construction. The companion holds shared instances for kinds 0 through 16. The kinds cover
 * releasing or re-observing the entries of a subscription node, rebuilding map state from restored
 * values, wrapping a camera state, invalidating or updating draw layers, and triggering LayoutNode
 * calls when U() holds. Kinds 14 to 18 only cast their argument, and any other kind keeps the high
 * 32 bits of a packed size and zeroes the low half. Each caller must pass the type that the chosen
 * kind casts to, or a ClassCastException is thrown.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode
import com.mapbox.maps.CameraState
import com.mapbox.maps.MapboxLogger
import kotlin.jvm.internal.Lambda as LambdaBase

/**
 * arity goes to the Lambda base, and kind selects the branch in invoke for the whole life of the
 * instance.
 */
class MapCallbackDispatcher(arity: Int, val kind: Int) : LambdaBase(arity), Function1<Any?, Any?> {

    /**
     * One shared instance per kind from 0 to 16, each with arity 1; kinds 17, 18 and the else
     * branch need a separately built instance.
     */
    companion object {
        val slot0: MapCallbackDispatcher = MapCallbackDispatcher(1, 0)
        val slot1: MapCallbackDispatcher = MapCallbackDispatcher(1, 1)
        val slot2: MapCallbackDispatcher = MapCallbackDispatcher(1, 2)
        val slot3: MapCallbackDispatcher = MapCallbackDispatcher(1, 3)
        val slot4: MapCallbackDispatcher = MapCallbackDispatcher(1, 4)
        val slot5: MapCallbackDispatcher = MapCallbackDispatcher(1, 5)
        val slot6: MapCallbackDispatcher = MapCallbackDispatcher(1, 6)
        val slot7: MapCallbackDispatcher = MapCallbackDispatcher(1, 7)
        val slot8: MapCallbackDispatcher = MapCallbackDispatcher(1, 8)
        val slot9: MapCallbackDispatcher = MapCallbackDispatcher(1, 9)
        val slot10: MapCallbackDispatcher = MapCallbackDispatcher(1, 10)
        val slot11: MapCallbackDispatcher = MapCallbackDispatcher(1, 11)
        val slot12: MapCallbackDispatcher = MapCallbackDispatcher(1, 12)
        val slot13: MapCallbackDispatcher = MapCallbackDispatcher(1, 13)
        val slot14: MapCallbackDispatcher = MapCallbackDispatcher(1, 14)
        val slot15: MapCallbackDispatcher = MapCallbackDispatcher(1, 15)
        val slot16: MapCallbackDispatcher = MapCallbackDispatcher(1, 16)
    }

    override fun invoke(p: Any?): Any? {
        when(kind) {
            0 -> {
                val checker = p as SubscriptionChecker
                // Nothing happens unless the owner scope is valid and the node is still attached.
                if(checker.isValidOwnerScope) {
                    val node = checker.node
                    if(!node.isDetached) {
                        val function = checker.source.currentCallback()
                        val n = node.pendingEntries
                        // With no current callback, every pending entry is released and the map is
                        // cleared; otherwise the node observes the checker again and stores the
                        // callback.
                        if(function == null) {
                            if (n != null) {
                                val elements = n.elements
                                val metadata = n.metadata
                                // metadata packs one byte per slot, eight slots per Long.
                                // lastIndex is metadata.size - 2, so the last Long is never
                                // scanned. An array of fewer than two Longs skips the scan but is
                                // still cleared.
                                val lastIndex = metadata.size - 2
                                if (lastIndex >= 0) {
                                    var group = 0
                                    while (true) {
                                        var slot = metadata[group]
                                        // scan the metadata eight slots at a time; a full slot has its high bit clear
                                        if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                            // ((group - lastIndex).inv() ushr 31) is 0 while group
                                            // < lastIndex and 1 once group == lastIndex, so count
                                            // is 8 for earlier groups and 7 for the last one.
                                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                                            for (j in 0 until count) {
                                                // A low byte below 128 marks a full slot. Slot j of
                                                // group g maps to element g*8 + j; for example,
                                                // group 2, slot 3 gives element 19.
                                                if ((slot and 0xffL) < 128L) {
                                                    node.release(elements[(group shl 3) + j] as ObservedEntry)
                                                }
                                                // Shifting right by 8 moves the next slot's byte
                                                // into the low position.
                                                slot = slot shr 8
                                            }
                                            // Only the final group has count below 8, so this ends
                                            // the scan after it.
                                            if (count != 8) {
                                                break
                                            }
                                        }
                                        if (group == lastIndex) {
                                            break
                                        }
                                        group++
                                    }
                                }
                                n.clear()
                                return Unit
                            }
                            return Unit
                        }
                        else {
                            node.observe(checker, 9223372034707292159L, 0)
                            node.callback = function
                            return Unit
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val entry = (p as RestoredState).values["GesturesSettings"]
                // The restored GesturesSettings entry is used when it has that type; a missing
                // entry or one of another type falls back to a value built from fixed arguments.
                val settings = entry as? GesturesSettingsValue ?: GesturesSettingsValue(
                    true, true, true, true, true, 3, true, true, true, null, true, true, true, true,
                    true, 1.0f, true, false
                )
                MapboxLogger.logD("MapState", "restore: $settings")
                return MapStateHolder(settings)
            }
            2 -> {
                val state = p as CameraState
                return CameraStateHolder(state)
            }
            3 -> {
                val layer = (p as DrawScope2).layer
                // A null layer is skipped.
                layer?.invalidate()
                return Unit
            }
            4 -> {
                val drawScope = p as DrawScope2
                val owner = drawScope.layoutNode
                // Any throwable from updateLayer is first passed to owner.v0 and is then replaced
                // by a NullPointerException, so the original exception is not the one that
                // propagates.
                try {
                    if(drawScope.isValidOwnerScope)
                        drawScope.updateLayer(true)
                }
                catch(e: Throwable) {
                    owner.v0(e)
                    throw NullPointerException()
                }
                return Unit
            }
            5 -> {
                val checker = p as NodeAttachmentChecker
                if(checker.isValidOwnerScope)
                    checker.owner.onReadsChanged()
                return Unit
            }
            6 -> {
                // Returns true when the scope is no longer valid.
                return !(p as OwnerScope).isValidOwnerScope
            }
            // Kinds 7 and 8 share one body, as do kinds 9 and 10; each acts only when U() returns
            // true, and each passes false.
            7 -> {
                val node = p as LayoutNode
                if(node.U()) node.r0(false)
                return Unit
            }
            8 -> {
                val node = p as LayoutNode
                if(node.U()) node.r0(false)
                return Unit
            }
            9 -> {
                val node = p as LayoutNode
                if(node.U()) node.p0(false)
                return Unit
            }
            10 -> {
                val node = p as LayoutNode
                if(node.U()) node.p0(false)
                return Unit
            }
            11 -> {
                val node = p as LayoutNode
                if(node.U()) LayoutNode.q0(node, false, 7)
                return Unit
            }
            12 -> {
                val node = p as LayoutNode
                if(node.U()) LayoutNode.s0(node, false, 7)
                return Unit
            }
            13 -> {
                val node = p as LayoutNode
                if(node.U()) node.S()
                return Unit
            }
            // Kinds 14 to 18 only cast their argument and return Unit, so a wrong type still
            // throws.
            14 -> {
                val marker = p as MarkerListener
                return Unit
            }
            15 -> {
                val list = p as List<*>
                return Unit
            }
            16 -> {
                val value = (p as IntHolder).value
                return Unit
            }
            17 -> {
                val holder = p as EventPayload
                return Unit
            }
            18 -> {
                val holder = p as EventPayload
                return Unit
            }
            else -> {
                // The high 32 bits are kept and the low 32 become 0, because masking with 0 always
                // yields 0. For example, 0x0000000A00000014 becomes 0x0000000A00000000; a negative
                // high half survives the sign extension.
                val packed = (p as PackedSize).packedValue shr 32
                val i = packed.toInt()
                val l = (i.toLong() shl 32) or (0xFFFFFFFFL and 0)
                return PackedSize(l)
            }
        }
    }
}
