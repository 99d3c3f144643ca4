/*
 * Handles a path held as bytes that may use slash or backslash separators and drive letters such
 * as "C:". The getters recompute their result from the raw bytes on each access. relativeTo and
 * resolve write new buffers and pass them through normalize. Equality, hashing and ordering
 * compare raw bytes.
 */
package unnamed

import java.io.File

class FilePath(val path: Item3) : Comparable<FilePath> {
    val segments: ArrayList<Item3>
        get() {
            val result = ArrayList<Item3>()
            val length = path.size
            // skip the root and, when present, a backslash right after it
            var startPos = rootLength(this).let { if (it == -1) 0 else if (it < length && path[it] == '\\'.code.toByte()) it + 1 else it }

            (startPos..<length).forEach {
                // The range is fixed when the loop starts, so moving startPos only moves where the
                // next piece begins: "a//b" yields "a", "", "b".
                if (path[it] == '/'.code.toByte() || path[it] == '\\'.code.toByte()) {
                    result.add(path.substring(startPos, it))
                    startPos = it + 1
                }
            }

            // Adds only a tail that is not empty, so "a/b/" ends with "b" and no empty piece.
            if (startPos < path.size) {
                result.add(path.substring(startPos, path.size))
            }

            return result
        }

    val name: String get() {
        // A slash is searched first, so a backslash after the last slash stays in the name:
        // "a/b\c" gives "b\c".
        var indexOfSlash = path.lastIndexOf(slash)
        if (indexOfSlash == -1) {
            indexOfSlash = path.lastIndexOf(backslash)
        }
        var name = when {
            indexOfSlash != -1 -> path.substring(indexOfSlash + 1)
            // A bare drive such as "C:" has an empty name, while "C:foo" falls through and returns
            // the whole path.
            volumeLetter != null && path.size == 2 -> Item3.EMPTY
            else -> path
        }

        return name.utf8()
    }

    val parent: FilePath? get() {
        // There is no parent for a path equal to dot, slash or backslash, or for one ending in
        // dotDot that is either the whole path or follows a separator.
        if (path == dot || path == slash || path == backslash
            || (path.rangeEquals(path.size - dotDot.data.size, dotDot, dotDot.data.size) && (path.size == 2 || path.rangeEquals(path.size - 3, slash, 1) || path.rangeEquals(path.size - 3, backslash, 1)))) {
            return null
        }

        var slashIdx = path.lastIndexOf(slash)
        if (slashIdx == -1) {
            slashIdx = path.lastIndexOf(backslash)
        }

        // Only a backslash can be here, because volumeLetter is null once any slash exists:
        // "C:\foo" gives "C:\", and "C:\" itself has no parent.
        if (slashIdx == 2 && volumeLetter != null) {
            if (path.size == 3) {
                return null
            }
            return FilePath(path.substring(0, 3))
        }

        if (slashIdx == 1 && path.rangeEquals(0, backslash, backslash.size)) {
            return null
        }

        // A drive-relative "C:foo" steps back to "C:", and "C:" alone has no parent.
        if (slashIdx == -1 && volumeLetter != null) {
            if (path.size == 2) {
                return null
            }
            return FilePath(path.substring(0, 2))
        }

        if (slashIdx == -1) {
            return FilePath(dot)
        }

        if (slashIdx == 0) {
            return FilePath(path.substring(0, 1))
        }

        return FilePath(path.substring(0, slashIdx))
    }

    // drive letter of a path such as "C:foo", when it has no slash
    val volumeLetter: Char? get() {
        if (path.lastIndexOf(slash) == -1 && path.size >= 2 && path[1] == ':'.code.toByte()) {
            val c: Char = path[0].toInt().toChar()
            // '{' and '[' are the characters just after 'z' and 'Z', so only ASCII letters pass.
            if ('a' <= c && c < '{' || 'A' <= c && c < '[') {
                return c
            }
        }
        return null
    }

    /**
     * Builds this path as seen from other: one dotDot for each extra segment of other, then this
     * path's remaining segments, each followed by a separator, and the result is normalized.
     */
    fun relativeTo(other: FilePath): FilePath {
        val rootLength = rootLength(this)
        val fooRoot = if (rootLength == -1) null else FilePath(path.substring(0, rootLength))
        val otherRootLength = rootLength(other)
        val baseRoot = if (otherRootLength == -1) null else FilePath(other.path.substring(0, otherRootLength))

        require(fooRoot == baseRoot) { "Paths of different roots cannot be relative to each other: $this and $other" }

        val foo = segments
        val base = other.segments

        val minSize = minOf(foo.size, base.size)
        var sameCount = 0
        while (sameCount < minSize && foo[sameCount] == base[sameCount]) {
            sameCount++
        }

        // All shared segments match and the byte lengths are equal, so the paths count as the same
        // and "." is returned.
        if (sameCount == minSize && path.size == other.path.size) {
            return parseStringAsDocument(".")
        }

        require(base.subList(sameCount, base.size).indexOf(dotDot) == -1) { "Impossible relative path to resolve: $this and $other" }

        if (other.path == dot) {
            return this
        }

        val buffer = BufferSink()
        // Uses the separator found in other, else the one in this path, else the platform
        // separator.
        var slash = findSlash(other)

        if (slash == null) {
            slash = findSlash(this)
            if (slash == null) {
                slash = slashFromString(separator)
            }
        }

        // Example: segments a, b, c seen from a, d share one segment, so dotDot is written once,
        // then b and c, each followed by the separator.
        for (i in (sameCount..<base.size)) {
            buffer.write(dotDot)
            buffer.write(slash)
        }
        for (i in (sameCount..<foo.size)) {
            buffer.write(foo[i])
            buffer.write(slash)
        }

        return normalize(buffer, false)
    }

    fun resolve(relative: String): FilePath {
        val buffer = BufferSink()
        buffer.writeUtf8(relative)
        val data = normalize(buffer, false)
        return resolve(this, data, false)
    }

    override fun compareTo(other: FilePath): Int = path.compareTo(other.path)

    override fun equals(other: Any?): Boolean = other is FilePath && other.path == path
    override fun hashCode(): Int = path.hashCode()
    override fun toString(): String = path.utf8()
    fun toFile(): File = File(path.utf8())

    companion object {
        val separator = File.separator
    }
}
