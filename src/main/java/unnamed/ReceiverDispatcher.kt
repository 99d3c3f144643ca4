/*
 * Runs one of six zero-argument actions chosen by caseIndex, casting the bound receiver to the
 * type that action needs, so a receiver of the wrong type throws ClassCastException. The actions
 * set up content capture for a View, deliver pending focus events, request focus, submit a
 * callback, build a default-argument array for a reflected function and shut down an engine; any
 * index above 4 takes the engine case.
 */
package unnamed

import android.os.Build
import android.view.View
import androidx.compose.ui.node.LayoutNode

internal class ReceiverDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : ReflectiveFunctionReference(arity, flags, owner, receiver, name, signature), () -> Any? {

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val view = this.receiver as View
                val sdk = Build.VERSION.SDK_INT
                // The API 30 call runs before the API 29 session lookup; below API 29 this case
                // always returns null.
                if (sdk >= 30) {
                    AndroidApiCompat.makeContentCaptureImportant(view)
                }
                if (sdk >= 29) {
                    val session = ReceiverRegistrar.getContentCaptureSession(view)
                    if (session != null) {
                        return ContentCaptureHelper(session, view)
                    }
                }
                return null
            }

            1 -> {
                val dispatcher = this.receiver as FocusInvalidator
                val interestedEvents = dispatcher.targetNodes
                val interestedItemStack = dispatcher.eventNodes
                // In each branch that sends events, every node in eventNodes gets exactly one
                // focus event; both sets are cleared at the end either way.
                val modifierStack = dispatcher.owner
                val root = modifierStack.activeTarget()

                // With no active target, every pending event node is told it is Inactive.
                if (root == null) {
                    val map = interestedItemStack.elements
                    val keys = interestedItemStack.metadata
                    // metadata holds one long per 8-slot group, and keysSize is the index of the
                    // last group scanned, so fewer than 2 longs means nothing is visited.
                    val keysSize = keys.size - 2
                    if (keysSize >= 0) {
                        var i = 0
                        while (true) {
                            var slotFields = keys[i]
                            if ((slotFields.inv() shl 7) and slotFields and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                // Visit the occupied slots of this 8-slot group
                                val slotShift1 = 8 - (i - keysSize).inv().ushr(31)
                                for (k in 0 until slotShift1) {
                                    // A slot byte below 128 counts as occupied; its element sits
                                    // at (i shl 3) + k, so group 2, slot 3 is element 19.
                                    if ((slotFields and 0xFFL) < 128L) {
                                        (map[(i shl 3) + k] as FocusEventNode).onFocusEvent(FocusStateValue.Inactive)
                                    }
                                    slotFields = slotFields shr 8
                                }
                                if (slotShift1 != 8) {
                                    break
                                }
                            }
                            if (i == keysSize) {
                                break
                            }
                            i++
                        }
                    }
                } else if (root.isAttached) {
                    if (interestedEvents.contains(root)) {
                        root.invalidateFocus()
                    }

                    val traverseKey = root.currentFocusState()
                    if (!root.node.isAttached) {
                        ErrorUtils.throwIllegalState("visitAncestors called on an unattached node")
                    }
                    var branches: ModifierNode? = root.node
                    var layoutNode: LayoutNode? = NodeUtils.requireLayoutNode(root)
                    var depth = 0
                    // Walk up through the ancestors, counting focus targets (0x400) on the way
                    while (layoutNode != null) {
                        // A layout node's modifier chain is walked only if its head's aggregate
                        // kind set shares a bit with 0x1400, which contains the 0x400 focus-target
                        // bit.
                        if (((layoutNode.F.head as ModifierNode).`getAggregateChildKindSet$ui`() and 0x1400) != 0) {
                            while (branches != null) {
                                if ((branches.`getKindSet$ui`() and 0x1400) != 0) {
                                    if ((branches.`getKindSet$ui`() and 0x400) != 0) {
                                        depth++
                                    }
                                    if (branches is FocusEventNode && interestedItemStack.contains(branches)) {
                                        // depth counts focus targets passed so far, the starting
                                        // node included if its kind set has 0x400; event nodes met
                                        // at depth 0 or 1 get the root's state, and from depth 2
                                        // on they get ActiveParent.
                                        if (depth <= 1) {
                                            branches.onFocusEvent(traverseKey)
                                        } else {
                                            branches.onFocusEvent(FocusStateValue.ActiveParent)
                                        }
                                        // Removed so each node gets one event and the Inactive
                                        // sweep below skips it.
                                        interestedItemStack.remove(branches)
                                    }
                                }
                                branches = branches.`getParent$ui`()
                            }
                        }
                        // Moves to the parent layout node and restarts at its chain's tail, so
                        // modifiers are visited bottom-up through getParent.
                        layoutNode = layoutNode.F()
                        branches = layoutNode?.F?.tail as TailModifierNode?
                    }

                    // Event nodes not met on the ancestor path are told they are Inactive.
                    val map = interestedItemStack.elements
                    val keys = interestedItemStack.metadata
                    val keysSize = keys.size - 2
                    if (keysSize >= 0) {
                        var i = 0
                        while (true) {
                            var slotFields = keys[i]
                            if ((slotFields.inv() shl 7) and slotFields and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                // Visit the occupied slots of this 8-slot group
                                val slotShift1 = 8 - (i - keysSize).inv().ushr(31)
                                for (k in 0 until slotShift1) {
                                    if ((slotFields and 0xFFL) < 128L) {
                                        (map[(i shl 3) + k] as FocusEventNode).onFocusEvent(FocusStateValue.Inactive)
                                    }
                                    slotFields = slotFields shr 8
                                }
                                if (slotShift1 != 8) {
                                    break
                                }
                            }
                            if (i == keysSize) {
                                break
                            }
                            i++
                        }
                    }
                }

                // Checked after all events are sent: the active target is cleared when none
                // remains or the root target is Inactive.
                if (modifierStack.activeTarget() == null || modifierStack.rootTarget.currentFocusState() == FocusStateValue.Inactive) {
                    modifierStack.clearActive()
                }
                interestedEvents.clear()
                interestedItemStack.clear()
                dispatcher.isScheduled = false
                return Unit
            }

            2 -> {
                return FocusTarget.requestFocusFor((this.receiver as FocusRequestHolder).target)
            }

            3 -> {
                (this.receiver as CallbackHost).submit(IndexedCallback(28))
                return Unit
            }

            4 -> {
                val functionDescriptor: ReflectedCallable = this.receiver as ReflectedFunction
                val valueParameters = functionDescriptor.parameters
                val valueParameterSize = valueParameters.size
                // A suspend function gets one extra argument slot past its declared parameters.
                val size = valueParameterSize + (if (functionDescriptor.isSuspend) 1 else 0)
                val valueParameterCount = valueParameters.count {
                    it.kind() == ParameterKind.VALUE || it.kind() == ParameterKind.CONTEXT
                }
                // One mask int per 32 value or context parameters, rounded up: 33 such parameters
                // give 2.
                val mask2Size = (valueParameterCount + 31) / 32

                // Layout: arguments, then mask ints, then one trailing slot left null; 3 value
                // parameters with no suspend give length 5.
                val result = arrayOfNulls<Any>(size + mask2Size + 1)

                for (valueParameter in valueParameters) {
                    // Optional parameters whose types are not inline classes get a default
                    // primitive value for their Java type, varargs get an empty array, and all
                    // other argument slots stay null.
                    if (valueParameter.isOptional() && !InlineClassSupport.isInlineClassType(valueParameter.type())) {
                        result[valueParameter.index()] =
                            InlineClassSupport.defaultPrimitiveValue(TypeSupport.javaTypeOf(valueParameter.type()))
                    } else if (valueParameter.isVararg()) {
                        result[valueParameter.index()] = SharedHelpers.defaultEmptyArray(valueParameter.type())
                    }
                }

                for (index in 0 until mask2Size) {
                    result[size + index] = 0
                }

                return result
            }

            else -> {
                val engineManager = this.receiver as EngineManager
                // The coroutine scope is cancelled before the release, and the main connection and
                // any extra connection are closed after it.
                MiscUtils.cancelScope(engineManager.coroutineScope, null)

                engineManager.release()

                val protocolConnectionManager = engineManager.connectionManager

                (protocolConnectionManager.mainConnection as MainConnection).close()
                (protocolConnectionManager.extraConnection as ExtraConnection?)?.close()

                return Unit
            }
        }
    }
}
