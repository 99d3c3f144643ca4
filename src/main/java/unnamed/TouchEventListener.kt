package unnamed

import android.view.MotionEvent

/**
 * Forwards a touch event to the owner's onTouchEvent handler.
 */
class TouchEventListener(val owner: ComposeStateHolder2, val mode: Int) : LambdaBase(1), (MotionEvent) -> Unit {
    /**
     * Both modes forward the event in the same way, and the result is always Unit.
     */
    override fun invoke(event: MotionEvent) = when (mode) {
        0 -> {
            owner.onTouchEvent.invoke(event)
            Unit
        }
        else -> {
            owner.onTouchEvent.invoke(event)
            Unit
        }
    }
}
