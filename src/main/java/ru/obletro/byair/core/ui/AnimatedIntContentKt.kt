/*
 * Gives content a value that follows targetValue after a pause. Each new target waits
 * durationMillis, is then copied into a remembered start value, and animate*AsState eases toward
 * it. The float variant takes a start value and saves its flag through a Bundle; the int variant
 * starts at 0.
 */
package ru.obletro.byair.core.ui

import android.os.Bundle
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.rememberSaveable
import kotlinx.coroutines.delay

@Composable
fun AnimatedFloatContent(
    durationMillis: Long = 350,
    animationSpec: AnimationSpec<Float> = tween(3000),
    initialValue: Float = 0f,
    targetValue: Float,
    content: @Composable (Float) -> Unit,
) {
    // This is the animation's target, which lags targetValue by the delay in the effect below; a
    // new initialValue resets it.
    val statePrevValue = remember(initialValue) { mutableFloatStateOf(initialValue) }
    // Keyed on targetValue, so each new target recreates the flag as false; while it is false,
    // content gets the animated value and the effect waits before applying the target.
    val mustShortAnimation = rememberSaveable(
        targetValue,
        stateSaver = object : Saver<Boolean, Bundle> {
            override fun SaverScope.save(value: Boolean): Bundle? {
                val bundle = Bundle()
                bundle.putBoolean("data", value)
                return bundle
            }

            // getBoolean returns false when the key is absent.
            override fun restore(value: Bundle): Boolean? {
                return value.getBoolean("data")
            }
        }
    ) {
        mutableStateOf(false)
    }
    // Starts a run of animationSpec whenever statePrevValue changes; the listener clears the flag
    // when a run ends.
    val animResult = animateFloatAsState(
        statePrevValue.floatValue,
        animationSpec,
        label = "",
        finishedListener = { mustShortAnimation.value = false }
    )
    content(
        if (mustShortAnimation.value) {
            statePrevValue.floatValue
        } else {
            animResult.value
        }
    )
    // A newer targetValue cancels this coroutine, so a target replaced within durationMillis is
    // never applied. With defaults, going from 0 to 10, content shows 0 for 350 ms, then climbs to
    // 10 over 3000 ms.
    LaunchedEffect(targetValue) {
        if (!mustShortAnimation.value) {
            delay(durationMillis)
        }
        statePrevValue.floatValue = targetValue
    }

}

@Composable
fun AnimatedIntContent(
    durationMillis: Long = 350,
    animationSpec: AnimationSpec<Int> = tween(3000),
    targetValue: Int,
    content: @Composable (Int) -> Unit,
) {
    // Has no key and starts at 0, so the first targetValue animates up from 0 after the delay.
    val statePrevValue = remember { mutableIntStateOf(0) }
    val mustShortAnimation = rememberSaveable(
        targetValue
    ) {
        mutableStateOf(false)
    }
    val animResult = animateIntAsState(
        statePrevValue.intValue,
        animationSpec,
        label = "",
        finishedListener = {
            mustShortAnimation.value = false
        }
    )
    content(
        if (mustShortAnimation.value) {
            statePrevValue.intValue
        } else {
            animResult.value
        }
    )
    LaunchedEffect(targetValue) {
        if (!mustShortAnimation.value) {
            delay(durationMillis)
        }
        statePrevValue.intValue = targetValue
    }

}
