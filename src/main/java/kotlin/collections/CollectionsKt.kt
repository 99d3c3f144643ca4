/*
 * Single-call wrappers over standard library extensions for collections, lists, sets, iterables,
 * sequences and ranges. They cover bulk add, remove and retain, binary search, sums, averages and
 * extremes, conversion to arrays or a HashSet, chunking, windowing, indexing and joining to text.
 * The add, remove and retain wrappers and C return Unit and drop what the underlying call gives
 * back. No state is shared between functions, so they can be called in any order.
 */
@file:JvmMultifileClass
@file:JvmName("CollectionsKt")

package kotlin.collections

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet
import java.util.ArrayList
import java.util.HashSet
import java.util.TreeSet
import kotlin.IgnorableReturnValue
import kotlin.SinceKotlin
import kotlin.jvm.JvmMultifileClass
import kotlin.jvm.JvmName
import kotlin.ranges.IntRange
import kotlin.sequences.Sequence
import unnamed.ItemComparator
import unnamed.WindowTransform

@IgnorableReturnValue
public fun A(collection: MutableCollection<Any?>, elements: Array<out Any?>) { collection.removeAll(elements) }

@IgnorableReturnValue
public fun B(list: MutableList<Any?>, predicate: (Any?) -> Boolean) { list.removeAll(predicate) }

/**
 * Throws NoSuchElementException when the list is empty.
 */
@IgnorableReturnValue
@SinceKotlin("1.4")
public fun C(list: MutableList<Any?>) { list.removeFirst() }

/**
 * Keeps only the builder entries also found in elements, changing the builder in place.
 */
@IgnorableReturnValue
public fun D(builder: PersistentSet.Builder<Any?>, elements: Iterable<Any?>) { builder.retainAll(elements) }

@IgnorableReturnValue
public fun E(iterable: MutableIterable<Any?>, predicate: (Any?) -> Boolean) { iterable.retainAll(predicate) }

/**
 * Returns a new shuffled list; the input keeps its order.
 */
@SinceKotlin("1.2")
public fun F(list: List<Any?>): List<Any?> { return list.shuffled() }

public fun G(list: ArrayList<Float>): Float { return list.sum() }

public fun H(list: List<Boolean>): BooleanArray { return list.toBooleanArray() }

public fun I(list: List<Float>): FloatArray { return list.toFloatArray() }

public fun J(list: List<Any?>): HashSet<Any?> { return list.toHashSet() }

public fun K(list: List<Int>): IntArray { return list.toIntArray() }

/**
 * Passes transform each pair of neighbours in the set's iteration order, so with natural ordering
 * 3, 1, 2 gives windows [1, 2] and [2, 3]. A set with fewer than two elements never calls
 * transform, and the results are discarded.
 */
public fun L(set: TreeSet<Any?>, transform: WindowTransform) { set.windowed(2, transform = transform) }

public fun M(list: List<Any?>): Iterable<IndexedValue<Any?>> { return list.withIndex() }

@IgnorableReturnValue
public fun c(collection: MutableCollection<Any?>, elements: Iterable<Any?>) { collection.addAll(elements) }

@IgnorableReturnValue
public fun d(collection: MutableCollection<Any?>, elements: Sequence<Any?>) { collection.addAll(elements) }

@IgnorableReturnValue
public fun e(collection: MutableCollection<Any?>, elements: Array<out Any?>) { collection.addAll(elements) }

public fun f(collection: Collection<Any?>, predicate: (Any?) -> Boolean): Boolean { return collection.all(predicate) }

/**
 * An empty list averages to NaN; h behaves the same for floats.
 */
public fun g(list: ArrayList<Double>): Double { return list.average() }

public fun h(list: ArrayList<Float>): Double { return list.average() }

/**
 * The list must be sorted ascending, with null counted as lowest; searching 4 in 1, 3, 5 returns
 * -3, which is -(insertion point) - 1.
 */
public fun <T : Comparable<T>> i(list: List<T?>, element: T?): Int { return list.binarySearch(element) }

/**
 * comparison must return zero at the target, a negative value for elements before it and a
 * positive value after, such as subtracting 4 from each Int.
 */
public fun j(list: List<Any?>, comparison: (Any?) -> Int): Int { return list.binarySearch(comparison = comparison) }

/**
 * a, b, c, d, e with size 2 gives [a, b], [c, d], [e]; a size of 0 or less throws.
 */
@SinceKotlin("1.2")
public fun k(size: Int, list: List<Any?>): List<List<Any?>> { return list.chunked(size) }

/**
 * Counts by iterating, so 1..5 gives 5 and 5..1 gives 0.
 */
public fun l(range: IntRange): Int { return range.count() }

public fun <R> m(list: List<*>, klass: Class<R>): List<R> { return list.filterIsInstance(klass) }

// Each set bit of mask replaces the matching argument with its default.
public fun n(iterable: Iterable<Any?>, buffer: java.lang.StringBuilder, separator: String?, prefix: String?, postfix: String?, transform: ((Any?) -> CharSequence)?, mask: Int): Appendable { return iterable.joinTo(buffer, if ((mask and 2) != 0) ", " else separator!!, if ((mask and 4) != 0) "" else prefix!!, if ((mask and 8) != 0) "" else postfix!!, if ((mask and 16) != 0) -1 else 0, "...", if ((mask and 64) != 0) null else transform) }

// Each set bit of mask replaces the matching argument with its default.
public fun o(iterable: Iterable<Any?>, separator: CharSequence?, prefix: String?, postfix: String?, transform: ((Any?) -> CharSequence)?, mask: Int): String { return iterable.joinToString(if ((mask and 1) != 0) ", " else separator!!, if ((mask and 2) != 0) "" else prefix!!, if ((mask and 4) != 0) "" else postfix!!, if ((mask and 8) != 0) -1 else 0, "...", if ((mask and 32) != 0) null else transform) }

public fun p(collection: Collection<Any?>, transform: (Any?) -> Any?): List<Any?> { return collection.map(transform) }

/**
 * Throws NoSuchElementException on an empty list; t does the same, while s returns null.
 */
@SinceKotlin("1.7")
public fun <T : Comparable<T>> q(list: ArrayList<T>): T { return list.max() }

@SinceKotlin("1.7")
public fun r(list: List<Any?>, comparator: Comparator<Any?>): Any? { return list.maxWith(comparator) }

@SinceKotlin("1.4")
public fun <T : Comparable<T>> s(list: ArrayList<T>): T? { return list.minOrNull() }

@SinceKotlin("1.7")
public fun <T : Comparable<T>> t(list: ArrayList<T>): T { return list.min() }

@SinceKotlin("1.4")
public fun u(list: ArrayList<Any?>, comparator: ItemComparator): Any? { return list.minWithOrNull(comparator) }

@SinceKotlin("1.7")
public fun v(list: List<Any?>, comparator: Comparator<Any?>): Any? { return list.minWith(comparator) }

public fun w(list: List<Any?>, elements: Array<out Any?>): List<Any?> { return list.plus(elements) }

@IgnorableReturnValue
public fun x(iterable: MutableIterable<Any?>, predicate: (Any?) -> Boolean) { iterable.removeAll(predicate) }

@IgnorableReturnValue
public fun y(collection: MutableCollection<Any?>, elements: Iterable<Any?>) { collection.removeAll(elements) }

@IgnorableReturnValue
public fun z(collection: MutableCollection<Any?>, elements: Sequence<Any?>) { collection.removeAll(elements) }
