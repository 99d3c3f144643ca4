package unnamed

import kotlin.text.Charsets

/**
 * Each separator constant carries its text in utf8 alongside its bytes.
 */
private val slash = Item3("/".toByteArray(Charsets.UTF_8)).apply { utf8 = "/" }

private val backslash = Item3("\\".toByteArray(Charsets.UTF_8)).apply { utf8 = "\\" }

private val anySlash = Item3("/\\".toByteArray(Charsets.UTF_8)).apply { utf8 = "/\\" }

private val dot = Item3(".".toByteArray(Charsets.UTF_8)).apply { utf8 = "." }

private val dotDot = Item3("..".toByteArray(Charsets.UTF_8)).apply { utf8 = ".." }

/**
 * Returns the length of the root prefix, or -1 when the path has none (empty, relative, or a bare
 * drive like `C:`).
 */
fun FilePath.rootLength(): Int {
    if (path.size == 0) return -1

    if (path[0] == '/'.toByte()) {
        // Absolute POSIX path.
        return 1
    }

    if (path[0] == '\\'.toByte()) {
        // Path starting with a backslash, possibly a UNC path.
        if (path.size > 2 && path[1] == '\\'.toByte()) {
            // UNC path `\\server\share`: the root ends at the next backslash.
            val uncRootEnd = path.indexOf(backslash.internalArray(), 2)
            // For `\\server\share` this is 8, the backslash after the server name; with no further
            // backslash the whole path is root.
            return if (uncRootEnd == -1) path.size else uncRootEnd
        }
        return 1
    }

    if (path.size > 2 && path[1] == ':'.toByte() && path[2] == '\\'.toByte()) {
        val c = path[0].toInt().toChar()
        // '{' follows 'z' and '[' follows 'Z', so these exclusive bounds cover exactly the ASCII
        // letters.
        if (('a' <= c && c < '{') || ('A' <= c && c < '[')) {
            // Windows drive path `C:\`.
            return 3
        }
    }

    return -1
}

/**
 * A rooted child, or one with a volume letter, replaces the receiver; otherwise "a/b" resolved
 * with "c" gives "a/b/c".
 */
internal fun FilePath.resolve(child: FilePath, normalize: Boolean): FilePath {
    if (child.rootLength() != -1) {
        return child
    }
    if (child.volumeLetter != null) {
        return child
    }

    // The receiver's separator wins over the child's, and the system one is used only when neither
    // has any.
    val firstSlash = findSlash() ?: child.findSlash() ?: FilePath.separator.slashFromString()

    val buffer = Buffer()
    buffer.write(path)
    // No separator is added after an empty receiver, so the child stays relative.
    if (buffer.size > 0L) {
        buffer.write(firstSlash)
    }
    buffer.write(child.path)
    return buffer.commonResolve(normalize)
}

/**
 * A forward slash is preferred when both kinds appear.
 */
internal fun FilePath.findSlash(): Item3? {
    if (path.indexOf(slash) != -1) {
        return slash
    }
    if (path.indexOf(backslash) != -1) {
        return backslash
    }
    return null
}

// Reads the whole buffer as a path and normalizes it: the root is kept, `.` and empty segments
// are dropped and, if asked, `..` removes the segment before it.
internal fun Buffer.commonResolve(removeDotDot: Boolean): FilePath {
    val result = Buffer()
    var firstSlash: Item3? = null
    // Number of leading separators.
    var slashCount = 0

    while (rangeEquals(0L, slash) || rangeEquals(0L, backslash)) {
        val b = readByte()
        // The first separator decides which one joins the segments.
        if (firstSlash == null) {
            firstSlash = b.slashFromByte()
        }
        slashCount++
    }

    // Only a leading backslash starts a UNC path; "\\\\srv" keeps both backslashes, while "/\\srv"
    // is treated as a plain absolute path.
    val windowsUnc = slashCount >= 2 && firstSlash == backslash
    if (windowsUnc) {
        // Windows UNC path.
        firstSlash!!.write(result, firstSlash.size)
        firstSlash.write(result, firstSlash.size)
    } else if (slashCount > 0) {
        // Absolute path.
        firstSlash!!.write(result, firstSlash.size)
    } else {
        // Either relative or a Windows drive path like `C:` or `C:\`.
        val colon = indexOfElement(0L, anySlash)
        if (firstSlash == null) {
            // Without leading separators the first separator in the path is used, else the system one.
            firstSlash = if (colon == -1L) FilePath.separator.slashFromString() else this[colon].slashFromByte()
        }
        // A drive prefix is kept only when the chosen separator is a backslash, so "C:/x" keeps
        // `C:` as an ordinary segment.
        if (firstSlash == backslash && size >= 2L && this[1] == ':'.toByte()) {
            when (this[0].toInt().toChar()) {
                in 'a'..'z', in 'A'..'Z' -> {
                    // Keep the drive letter and colon, and the separator right after them.
                    if (colon == 2L) {
                        result.write(this, 3L)
                    } else {
                        result.write(this, 2L)
                    }
                }
            }
        }
    }

    // With a root or drive present, leading `..` cannot climb higher: "/../a" becomes "/a".
    val containsVolume = result.size > 0  // volumeLetter or absolute slash exist

    val segments = mutableListOf<Item3>()

    while (!exhausted()) {
        val nextSlash = indexOfElement(0L, anySlash)
        val segment = if (nextSlash == -1L) readByteString(size) else readByteString(nextSlash).also { readByte() }
        if (segment == dotDot) {
            if (containsVolume && segments.isEmpty()) {
                // `..` right after the root is dropped.
                continue
            }
            // A relative path keeps the `..` it cannot cancel: "a/../.." becomes "..", and "../a"
            // is unchanged.
            if (removeDotDot && (containsVolume || (segments.isNotEmpty() && segments.last() != dotDot))) {
                if (windowsUnc && segments.size == 1) {
                    continue  // `..` does not remove the UNC server name.
                }
                if (segments.isNotEmpty()) segments.removeAt(segments.size - 1)
            } else {
                segments += segment
            }
        } else if (segment != dot && segment != Item3.EMPTY) {
            segments += segment
        }
    }

    val parts = segments
    for (i in parts.indices) {
        if (i > 0) {
            // Every segment is joined with the one separator, so "a\\b/c" becomes "a\\b\\c".
            result.write(firstSlash!!)
        }
        result.write(parts[i])
    }

    // A path that cancels out completely, like "a/..", becomes ".".
    if (result.size == 0L) {
        result.write(dot)
    }

    return FilePath(result.readByteString(result.size))
}

private fun Byte.slashFromByte() = when (this) {
    '/'.toByte() -> slash
    '\\'.toByte() -> backslash
    else -> throw IllegalArgumentException("not a directory separator: $this")
}

private fun String.slashFromString() = when (this) {
    "/" -> slash
    "\\" -> backslash
    else -> throw IllegalArgumentException("not a directory separator: $this")
}
