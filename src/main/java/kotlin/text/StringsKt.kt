/*
 * Top-level string helpers that each delegate to one Kotlin text function, fixing some arguments
 * such as case sensitivity, the padding character, the indent or the missing-delimiter value.
 * Functions taking defaultMask fall back to library defaults as the comment below describes. The
 * rest hold no state and call nothing else here.
 */
@file:JvmName("StringsKt")

package kotlin.text

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentCollection
import androidx.compose.ui.text.AnnotatedString

// Where a defaultMask is taken, a set bit (2 = second, 4 = third parameter) selects the library default
// for that parameter instead of the passed value.

fun A(sequence: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, defaultMask: Int) =
    sequence.indexOf(
        string,
        if ((defaultMask and 2) != 0) 0 else startIndex,
        if ((defaultMask and 4) != 0) false else ignoreCase,
    )

/**
 * With bit 2 set, the search starts at string.lastIndex and covers the whole string backward, so
 * "a.b.c" with other "." gives 3.
 */
fun B(startIndex: Int, defaultMask: Int, string: String, other: String) =
    string.lastIndexOf(other, if ((defaultMask and 2) != 0) string.lastIndex else startIndex, ignoreCase = false)

fun C(sequence: CharSequence, ch: Char, startIndex: Int, defaultMask: Int) =
    sequence.lastIndexOf(ch, if ((defaultMask and 2) != 0) sequence.lastIndex else startIndex, ignoreCase = false)

/**
 * Splits on \r\n, \n and \r alike, and an empty text gives a list with one empty string.
 */
fun D(text: String) = text.lines()

/**
 * Pads on the left with '0' up to length: E(4, "7") is "0007", a longer text is unchanged, and a
 * negative length throws IllegalArgumentException.
 */
fun E(length: Int, text: String) = text.padStart(length, '0')

/**
 * Indents every line by two spaces, while G uses the library default of four.
 */
fun F(text: String) = text.prependIndent("  ")

fun G(text: String) = text.prependIndent()

/**
 * Compares length characters of text from thisOffset with the start of other, ignoring case, and
 * returns false instead of throwing when a range runs past either string.
 */
fun H(thisOffset: Int, length: Int, text: String, other: String) =
    text.regionMatches(thisOffset, other, 0, length, ignoreCase = true)

fun I(length: Int, text: String, other: String) =
    text.regionMatches(0, other, 0, length, ignoreCase = false)

fun J(text: String, prefix: String) = text.removePrefix(prefix)

fun K(text: String, suffix: String) = text.removeSuffix(suffix)

/**
 * Strips quotes only when text both starts and ends with one, so a text with only a leading quote
 * comes back unchanged.
 */
fun L(text: String) = text.removeSurrounding("\"")

/**
 * A negative count throws IllegalArgumentException, and zero gives an empty string.
 */
fun M(count: Int, text: String) = text.repeat(count)

fun N(text: String, other: String) = text.replace(other, "", ignoreCase = true)

fun O(text: String, oldChar: Char, newChar: Char) =
    text.replace(oldChar, newChar, ignoreCase = false)

fun P(text: String, oldValue: String, newValue: String) =
    text.replace(oldValue, newValue, ignoreCase = false)

fun Q(text: String, oldValue: String, newValue: String) =
    text.replaceFirst(oldValue, newValue, ignoreCase = false)

/**
 * Returns a CharSequence, and startIndex greater than endIndex throws IndexOutOfBoundsException.
 */
fun R(text: String, startIndex: Int, endIndex: Int, replacement: AnnotatedString) =
    text.replaceRange(startIndex, endIndex, replacement)

/**
 * The range is inclusive, so 0..1 replaces two characters.
 */
fun S(text: String, range: IntRange, replacement: String) =
    text.replaceRange(range, replacement)

/**
 * Throws NoSuchElementException on an empty text and IllegalArgumentException when there is more
 * than one character.
 */
fun T(text: String) = text.single()

/**
 * With bit 4 set, limit becomes 0, meaning no limit. Where several delimiters match at one
 * position, the one earlier in the array wins, and a negative limit throws.
 */
fun U(sequence: CharSequence, delimiters: Array<String>, limit: Int, defaultMask: Int) =
    sequence.split(*delimiters, ignoreCase = false, limit = if ((defaultMask and 4) != 0) 0 else limit)

fun V(text: String, delimiters: CharArray, limit: Int, defaultMask: Int) =
    text.split(*delimiters, ignoreCase = false, limit = if ((defaultMask and 4) != 0) 0 else limit)

fun W(offset: Int, text: String, prefix: String) =
    text.startsWith(prefix, offset, ignoreCase = true)

fun X(text: String, prefix: String) =
    text.startsWith(prefix, ignoreCase = true)

fun Y(offset: Int, text: String, prefix: String) =
    text.startsWith(prefix, offset, ignoreCase = false)

fun Z(sequence: CharSequence) = sequence.startsWith("+", ignoreCase = false)

fun a0(text: String, ch: Char) = text.startsWith(ch, ignoreCase = false)

fun b0(text: String, prefix: String) =
    text.startsWith(prefix, ignoreCase = false)

/**
 * Returns an empty string when the delimiter is absent, whereas e0 and f0 return the whole text.
 */
fun c0(text: String, delimiter: Char) = text.substringAfter(delimiter, "")

fun d0(text: String, delimiter: String) =
    text.substringAfter(delimiter, "")

/**
 * Splits at the first '$', so "a$b$c" gives "b$c".
 */
fun e0(text: String) = text.substringAfter('$')

fun f0(text: String, delimiter: String) = text.substringAfter(delimiter)

/**
 * Keeps what follows the last dot, so "a.b.c" gives "c".
 */
fun g0(text: String, missingDelimiterValue: String) =
    text.substringAfterLast('.', missingDelimiterValue)

fun h0(text: String) = text.substringAfterLast(".")

fun i0(text: String, delimiter: Char) = text.substringAfterLast(delimiter)

fun j0(text: String, delimiter: Char) = text.substringBefore(delimiter)

fun k0(text: String, delimiter: String) = text.substringBefore(delimiter)

/**
 * "dir/sub/file" gives "dir/sub", and a text without '/' gives "".
 */
fun l0(text: String) = text.substringBeforeLast('/', "")

@IgnorableReturnValue
fun m(builder: StringBuilder, vararg strings: String) {
    builder.append(*strings)
}

/**
 * "archive.tar.gz" gives "archive.tar", and with no dot the result is "" rather than the text.
 */
fun m0(text: String) = text.substringBeforeLast(".", "")

@Deprecated(
    "Use replaceFirstChar instead.",
    replaceWith = ReplaceWith(
        "replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }",
        "java.util.Locale",
    ),
)
@DeprecatedSinceKotlin(warningSince = "1.5")
fun n() = "moduleProvider".capitalize()

fun n0(text: String) = text.substringBeforeLast(".")

@SinceKotlin("1.2")
fun o(text: String) = text.chunked(16 * 1024)

fun o0(text: String, delimiter: Char) = text.substringBeforeLast(delimiter)

/**
 * Arguments are reversed relative to r: this asks whether text contains sequence, ignoring case.
 */
fun p(sequence: CharSequence, text: String) =
    text.contains(sequence, true)

/**
 * Returns the whole text when it is shorter than 4 characters.
 */
fun p0(text: String) = text.takeLast(4)

fun q(sequence: CharSequence, ch: Char) = sequence.contains(ch, ignoreCase = false)

@IgnorableReturnValue
fun q0(sequence: CharSequence, builder: PersistentCollection.Builder<Char>) {
    sequence.toCollection(builder)
}

fun r(sequence: CharSequence, text: String) =
    sequence.contains(text, ignoreCase = false)

fun r0(text: String) = text.trimMargin()

/**
 * Decodes the first length bytes as UTF-8, putting replacement characters where bytes are
 * malformed; a length beyond the array throws.
 */
fun s(length: Int, bytes: ByteArray) = bytes.decodeToString(0, length)

fun t(text: String, suffix: String) =
    text.endsWith(suffix, ignoreCase = true)

fun u(sequence: CharSequence) = sequence.endsWith(".xml", ignoreCase = false)

fun v(text: String, ch: Char) = text.endsWith(ch, ignoreCase = false)

fun w(text: String, suffix: String) = text.endsWith(suffix, ignoreCase = false)

/**
 * Both null gives true, and only one null gives false.
 */
fun x(text: String?, other: String?) = text.equals(other, ignoreCase = true)

/**
 * An empty text gives the empty range 0..-1.
 */
fun y(text: String) = text.indices

fun z(sequence: CharSequence, ch: Char, startIndex: Int, defaultMask: Int) =
    sequence.indexOf(ch, if ((defaultMask and 2) != 0) 0 else startIndex, ignoreCase = false)
