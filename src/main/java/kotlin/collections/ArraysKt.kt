/*
 * Thin public wrappers over standard library array extensions: each function makes one call, such
 * as fill, joinToString, sort, copyInto or plus, on the arrays it receives. Functions with an Int
 * mask first replace chosen arguments with fixed defaults, one bit per argument, and then make the
 * call. In C, mask 38 sets bits 2, 4 and 32, so prefix and postfix become empty and transform
 * becomes null; bytes 1, 2, 3 with separator "-" and limit 2 give "1-2-...". No state is shared
 * and no call order is needed.
 */
@file:JvmMultifileClass
@file:JvmName("ArraysKt")

package kotlin.collections

import java.io.IOException
import kotlin.IgnorableReturnValue
import kotlin.SinceKotlin
import kotlin.jvm.JvmMultifileClass
import kotlin.jvm.JvmName

public fun A(array: BooleanArray) { array.fill(false) }

/**
 * The separator stays the default ", ", so elements 1 and null with a null transform append "<1,
 * null>" to buffer.
 */
public fun B(array: Array<Any?>, buffer: java.lang.StringBuilder, transform: ((Any?) -> CharSequence)?) { array.joinTo(buffer, prefix = "<", postfix = ">", transform = transform) }

// Each set bit of mask replaces the matching argument with its default.
public fun C(array: ByteArray, separator: String?, prefix: String?, postfix: String?, limit: Int, transform: ((Byte) -> CharSequence)?, mask: Int): String { return array.joinToString(if ((mask and 1) != 0) ", " else separator!!, if ((mask and 2) != 0) "" else prefix!!, if ((mask and 4) != 0) "" else postfix!!, if ((mask and 8) != 0) -1 else limit, "...", if ((mask and 32) != 0) null else transform) }

/**
 * Joins with a bare comma and no brackets, so 1.5f and 2.0f give "1.5,2.0"; an empty array gives
 * an empty string.
 */
@Throws(IOException::class)
public fun D(array: FloatArray): String { return array.joinToString(",") }

// Each set bit of mask replaces the matching argument with its default.
public fun E(array: Array<Any?>, separator: String?, prefix: String?, postfix: String?, transform: ((Any?) -> CharSequence)?, mask: Int): String { return array.joinToString(if ((mask and 1) != 0) ", " else separator!!, if ((mask and 2) != 0) "" else prefix!!, if ((mask and 4) != 0) "" else postfix!!, if ((mask and 8) != 0) -1 else 0, "...", if ((mask and 32) != 0) null else transform) }

// The whole set is appended as a single element.
public fun F(set: Set<*>?, array: Array<Any?>): Array<Any?> { return array.plus(set as Any?) }

/**
 * Sorts only indices 0 until toIndex in ascending order and leaves the rest untouched; a toIndex
 * above the size throws. NaN sorts after every other value.
 */
public fun G(array: DoubleArray, toIndex: Int) { array.sort(0, toIndex) }

public fun H(array: FloatArray, toIndex: Int) { array.sort(0, toIndex) }

public fun I(array: IntArray, toIndex: Int) { array.sort(0, toIndex) }

public fun J(array: LongArray, toIndex: Int) { array.sort(0, toIndex) }

/**
 * Sorts indices 0 until toIndex in ascending order, then reverses that range, so 3, 1, 2, 9 with
 * toIndex 3 becomes 3, 2, 1, 9; L, M and N do the same for their types.
 */
@SinceKotlin("1.4")
public fun K(array: DoubleArray, toIndex: Int) { array.sortDescending(0, toIndex) }

@SinceKotlin("1.4")
public fun L(array: FloatArray, toIndex: Int) { array.sortDescending(0, toIndex) }

@SinceKotlin("1.4")
public fun M(array: IntArray, toIndex: Int) { array.sortDescending(0, toIndex) }

@SinceKotlin("1.4")
public fun N(array: LongArray, toIndex: Int) { array.sortDescending(0, toIndex) }

public fun O(array: Array<Any?>, comparator: Comparator<Any?>, toIndex: Int) { array.sortWith(comparator, 0, toIndex) }

/**
 * The array must already be sorted ascending. The result is the match's index, or -(insertion
 * point) - 1, so 4f in 1f, 3f, 5f gives -3.
 */
public fun j(array: FloatArray, element: Float): Int { return array.binarySearch(element) }

/**
 * Copies source indices startIndex until endIndex into destination, starting at destinationOffset,
 * as l through p do for other types. Source and destination may be the same array, and any range
 * outside either array throws.
 */
@IgnorableReturnValue
@SinceKotlin("1.3")
public fun k(source: CharArray, destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) { source.copyInto(destination, destinationOffset, startIndex, endIndex) }

@IgnorableReturnValue
@SinceKotlin("1.3")
public fun l(source: DoubleArray, destination: DoubleArray, destinationOffset: Int, startIndex: Int, endIndex: Int) { source.copyInto(destination, destinationOffset, startIndex, endIndex) }

@IgnorableReturnValue
@SinceKotlin("1.3")
public fun m(source: FloatArray, destination: FloatArray, destinationOffset: Int, startIndex: Int, endIndex: Int) { source.copyInto(destination, destinationOffset, startIndex, endIndex) }

@IgnorableReturnValue
@SinceKotlin("1.3")
public fun n(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) { source.copyInto(destination, destinationOffset, startIndex, endIndex) }

@IgnorableReturnValue
@SinceKotlin("1.3")
public fun o(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) { source.copyInto(destination, destinationOffset, startIndex, endIndex) }

@IgnorableReturnValue
@SinceKotlin("1.3")
public fun p(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) { source.copyInto(destination, destinationOffset, startIndex, endIndex) }

/**
 * Writes source indices startIndex until endIndex to the start of destination, which needs
 * endIndex - startIndex slots.
 */
public fun q(source: ByteArray, startIndex: Int, endIndex: Int, destination: ByteArray) { source.copyInto(destination, startIndex = startIndex, endIndex = endIndex) }

/**
 * Copies all of source into destination at destinationOffset, so destination needs
 * destinationOffset + source.size slots.
 */
public fun r(source: DoubleArray, destination: DoubleArray, destinationOffset: Int) { source.copyInto(destination, destinationOffset) }

public fun s(source: LongArray, destination: LongArray, destinationOffset: Int) { source.copyInto(destination, destinationOffset) }

// Each set bit of mask replaces the matching argument with its default.
public fun t(source: FloatArray, destination: FloatArray, destinationOffset: Int, endIndex: Int, mask: Int): FloatArray { return source.copyInto(destination, if ((mask and 2) != 0) 0 else destinationOffset, 0, if ((mask and 8) != 0) source.size else endIndex) }

// Each set bit of mask replaces the matching argument with its default.
public fun u(source: IntArray, destination: IntArray, destinationOffset: Int, endIndex: Int, mask: Int): IntArray { return source.copyInto(destination, if ((mask and 2) != 0) 0 else destinationOffset, 0, if ((mask and 8) != 0) source.size else endIndex) }

// Each set bit of mask replaces the matching argument with its default.
public fun v(source: Array<Any?>, destination: Array<Any?>, destinationOffset: Int, endIndex: Int, mask: Int): Array<Any?> { return source.copyInto(destination, if ((mask and 2) != 0) 0 else destinationOffset, 0, if ((mask and 8) != 0) source.size else endIndex) }

/**
 * Returns a new array of the first toIndex elements; toIndex 0 gives an empty array, and a toIndex
 * above the size throws rather than padding.
 */
@SinceKotlin("1.3")
public fun w(array: FloatArray, toIndex: Int): FloatArray { return array.copyOfRange(0, toIndex) }

// Each set bit of mask replaces the matching argument with its default.
public fun x(element: Int, toIndex: Int, mask: Int, array: IntArray) { array.fill(element, 0, if ((mask and 4) != 0) array.size else toIndex) }

public fun y(element: Any?, array: Array<Any?>) { array.fill(element) }

public fun z(array: LongArray, element: Long) { array.fill(element) }
