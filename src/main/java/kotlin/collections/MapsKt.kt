/*
 * Single-call wrappers over standard map extensions: removing a key into a new map, putting pairs
 * in bulk into a persistent map builder, collecting pairs into a given LinkedHashMap, and copying
 * into a sorted map.
 */
@file:JvmMultifileClass
@file:JvmName("MapsKt")

package kotlin.collections

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.SortedMap
import kotlin.IgnorableReturnValue
import kotlin.Pair
import kotlin.SinceKotlin
import kotlin.jvm.JvmMultifileClass
import kotlin.jvm.JvmName
import kotlin.sequences.Sequence

@SinceKotlin("1.1")
public fun <V> a(key: String?, map: Map<out String?, V>): Map<String?, V> { return map.minus(key) }

public fun b(builder: PersistentMap.Builder<Any?, Any?>, pairs: Sequence<Pair<Any?, Any?>>) { builder.putAll(pairs) }

public fun c(builder: PersistentMap.Builder<Any?, Any?>, pairs: Array<out Pair<Any?, Any?>>) { builder.putAll(pairs) }

/**
 * A later pair with a repeated key overwrites the earlier value, and destination itself is
 * returned.
 */
@IgnorableReturnValue
public fun d(list: ArrayList<Pair<Any?, Any?>>, destination: LinkedHashMap<Any?, Any?>): Map<Any?, Any?> { return list.toMap(destination) }

/**
 * Keys that the comparator ranks as equal collapse into a single entry.
 */
public fun <K, V> e(map: LinkedHashMap<K, V>, comparator: Comparator<in K>): SortedMap<K, V> { return map.toSortedMap(comparator) }
