/*
 * Pointer modifier node that, during the Main pass only, opens a session on event type 4 and
 * closes it on type 5, each in a launched coroutine. Opening sends the new session through channel
 * and stores it; it does nothing if one is already open. Closing sends a ClickEvent wrapping the
 * session and clears the field. channel is lateinit and must be assigned before any event arrives.
 */
package unnamed

import kotlinx.coroutines.launch

class SessionSyncModifierNode : ModifierNodeBase(), PointerEventHandlerNode {
    lateinit var channel: LayoutState2
    var session: EmptyLeaImpl? = null

    suspend fun ensureSession() {
        if (session != null) return
        val newSession = EmptyLeaImpl()
        (channel as EventChannel).send(newSession)
        session = newSession
    }

    suspend fun closeSession() {
        session?.let {
            val event = ClickEvent(it)
            (channel as EventChannel).send(event)
            session = null
        }
    }

    override fun onReset() {
        disposeSession()
    }

    /**
     * Runs on reset and detach and is not suspending, so it uses offer rather than send.
     */
    fun disposeSession() {
        session?.also {
            val event = ClickEvent(it)
            (channel as EventChannel).offer(event)
            session = null
        }
    }

    override fun onDetach() {
        disposeSession()
    }

    override fun onPointerEvent(
        pointerEvent: PointerEventSnapshot,
        pass: PointerEventStage,
        bounds: Long,
    ) {
        if (pass != PointerEventStage.Main) return
        when (pointerEvent.eventType) {
            4 -> {
                coroutineScope.launch { ensureSession() }
            }

            5 -> {
                coroutineScope.launch { closeSession() }
            }
        }
    }
}
