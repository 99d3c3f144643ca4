/*
 * Runs as a coroutine block that animates a float Animatable toward a Boolean target for one
 * connection item, then stores the Boolean returned by animateToBoolean back into the shared shown
 * state.
 */
package ru.obletro.byair.features.my_flights_tab.content

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import unnamed.MyFlightsItem
import unnamed.animateToBoolean

@Suppress("FunctionNaming")
internal class AnimateLoadingVisibility(
    private val shown: MutableState<Boolean>,
    private val connection: MyFlightsItem.ConnectionItem,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val visible: Boolean,
    private val speed: Float,
) : suspend CoroutineScope.() -> Unit {
    /**
     * The target toggles: when shown is already true it is false whatever visible is, and when
     * shown is false it equals visible. So shown=false with visible=true animates toward true.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // A connection that is not animated uses zero speed
        shown.value = animateToBoolean(
            animatable = animatable,
            target = !shown.value && visible,
            speed = if (connection.isAnimated) speed else 0F,
        )
    }
}
