/*
 * Drains events from the owner's channel in one of two modes chosen by kind. Any nonzero kind
 * loops while the task scope is active. Each round it receives one event into a fresh holder and
 * runs a kind 0 collector inside a UserInput mutation of the gesture state. Kind 0 applies each
 * ChangeEvent through drawBrush and receives the next event, stopping at the first event of
 * another type. If that stopping event is a ClickEvent, the outer loop calls onSelect.
 */
package unnamed

import java.util.concurrent.CancellationException

public class InputEventCollector(
    private val kind: Int,
    private val owner: MutationOwner,
    private val holder: CallbackHolder? = null,
) {
    public suspend operator fun invoke(a: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = a as GestureScope
                val ref = holder!!
                // Keeps applying change events until another kind of event arrives
                while (true) {
                    val event = ref.value as? ChangeEvent ?: break
                    drawBrush(scope, event.key, 0L, event.value, 6)
                    ref.value = owner.events.receive()
                }
            }

            else -> {
                val scope = a as TaskScope
                while (isScopeActive(scope)) {
                    // A new holder each round lets the inner collector hand back the event that
                    // ended its loop, so the click check below can see it.
                    val ref = CallbackHolder(0)
                    ref.value = owner.events.receive()
                    try {
                        owner.gestureState.mutate(InputPriority.UserInput) {
                            InputEventCollector(0, owner, ref)(this)
                        }
                        // Reached only if the mutation returns normally; a cancelled mutation
                        // lands in the empty catch, skips onSelect, and the loop goes on to the
                        // next event.
                        if (ref.value is ClickEvent) {
                            owner.onSelect()
                        }
                    } catch (e: CancellationException) {
                    }
                }
            }

        }
        return Unit
    }
}
