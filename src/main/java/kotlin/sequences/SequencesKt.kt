/*
 * Wraps lazy Sequence operations: chunking into lists of up to 700, generating from a seed until
 * null, joining, and appending a list.
 */
@file:JvmName("SequencesKt")

package kotlin.sequences

import unnamed.SequenceSeed

@SinceKotlin("1.2")
fun <T> q(sequence: Sequence<T>) = sequence.chunked(700)

fun r(seed: SequenceSeed, nextFunction: (SequenceSeed) -> SequenceSeed?) =
    generateSequence(seed, nextFunction)

fun s(sequence: Sequence<*>, separator: String) = sequence.joinToString(separator)

fun <T> t(sequence: Sequence<T>, list: List<T>) = sequence + list
