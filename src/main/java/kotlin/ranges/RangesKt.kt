/*
 * Delegating wrappers that clamp Dp, Int, Long and Float values, draw a random Long from a range,
 * and reverse or step ranges; none keeps state.
 */
@file:JvmName("RangesKt")

package kotlin.ranges

import androidx.compose.ui.unit.Dp
import kotlin.random.Random

fun a(value: Dp, minimumValue: Dp) = value.coerceAtLeast(minimumValue)

fun b(value: Dp, maximumValue: Dp) = value.coerceAtMost(maximumValue)

fun c(value: Int, range: IntRange) = value.coerceIn(range)

fun d(value: Long, range: LongRange) = value.coerceIn(range)

@SinceKotlin("1.1")
fun e(value: Float, range: ClosedFloatingPointRange<Float>) = value.coerceIn(range)

/**
 * A null bound is not applied; with both set, a minimumValue above maximumValue throws
 * IllegalArgumentException.
 */
fun f(value: Int, minimumValue: Int?, maximumValue: Int?) =
    value.coerceIn(minimumValue, maximumValue)

fun g(value: Float, range: ClosedFloatingPointRange<Float>) = value.coerceIn(range as ClosedRange<Float>)

@SinceKotlin("1.3")
fun h(range: LongRange, random: Random.Default) = range.random(random)

fun i(range: IntRange) = range.reversed()

fun j(step: Int, range: IntRange) = range.step(step)

fun k(step: Long, range: LongRange) = range.step(step)
