/*
 * Static helpers around ResourceUri, plus small duration, logging, Koin and equality utilities.
 * parseUrl finds scheme, host and path in one left-to-right scan, then percent-decodes each part
 * through percentDecode using one buffer shared by all parts. splitPathSegments and joinPath take
 * a parsed path apart and rebuild it without empty segments.
 */
package unnamed

import android.content.ComponentCallbacks
import kotlin.math.max
import kotlin.math.min

object UrlUtils {

    @JvmStatic
    fun fromFile(path: String?): ResourceUri {
        val sep = FileLocation.separator
        val sb: StringBuilder = StringBuilders.withSeparator("file", ':')
        if (path != null) sb.append(path)
        val url = sb.toString()
        return ResourceUri(url, sep, "file", null, path)
    }

    // value is in nanoseconds
    @JvmStatic
    fun formatDuration(value: Long): String {
        // Zero, and small negatives down to -499 ns, print as 0 µs, since (0 - 500) / 1000
        // truncates to 0.
        val r: String
        // Each branch rounds halves away from zero, because Long division truncates toward zero:
        // positives add half a unit first and negatives subtract it. For example, 1_499_999 ns
        // gives (1_499_999 + 500_000) / 1_000_000 = 1 ms, and -1_500_000 gives -2 ms. The
        // thresholds sit at 999.5 of a unit, so 999_499 ns prints 999 µs while 999_500 ns prints 1
        // ms.
        if (value <= -999500000L) {
            // value <= -999.5 ms - print in seconds
            r = FormatHelper.format((value - 500000000L) / 1000000000L, " s ", StringBuilder())
        } else if (value <= -999500L) {
            // -999.5 ms < value <= -999.5 µs - print in milliseconds
            r = FormatHelper.format((value - 500000L) / 1000000L, " ms", StringBuilder())
        } else if (value <= 0L) {
            // -999.5 µs < value <= 0 - print in microseconds
            r = FormatHelper.format((value - 500L) / 1000L, " µs", StringBuilder())
        } else if (value < 999500L) {
            // 0 < value < 999.5 µs - print in microseconds
            r = FormatHelper.format((value + 500L) / 1000L, " µs", StringBuilder())
        } else if (value < 999500000L) {
            // 999.5 µs <= value < 999.5 ms - print in milliseconds
            r = FormatHelper.format((value + 500000L) / 1000000L, " ms", StringBuilder())
        } else {
            // 999.5 ms <= value - print in seconds
            r = FormatHelper.format((value + 500000000L) / 1000000000L, " s ", StringBuilder())
        }
        // Right-aligns to at least six characters and never truncates; " s " has a trailing space
        // so all three units are three characters wide.
        return String.format("%6s", r)
    }

    @JvmStatic
    fun joinPath(url: ResourceUri): String? {
        // Segments are split on '/' and never empty, so "/a//b/" with separator "/" gives [a, b]
        // and the result "/a/b".
        val segments: List<String?> = splitPathSegments(url)
        val sep: String = url.separator
        if (segments.isEmpty()) return null
        // Cannot throw here, because a null path yields an empty segment list and that case has
        // already returned.
        val path = url.path!!
        val prefix: String =
            if (path.startsWith(sep)) sep else ""
        return segments.joinToString(
            prefix = prefix,
            separator = sep
        )
    }

    @JvmStatic
    fun logFineMessage(event: Task2, conf: LogContext, details: String?) {
        LogHolder.logger.fine(
            conf.name + " " + String.format(
                "%-22s",
                details
            ) + ": " + event.id
        )
    }

    @JvmStatic
    fun getKoinInstance(componentCallbacks: ComponentCallbacks): Koin {
        // A KoinComponent supplies its own Koin; any other callbacks use the global
        // KoinHolder.koin, and an IllegalStateException is thrown if that is unset.
        return if (componentCallbacks is KoinComponent) {
            componentCallbacks.getKoin()
        } else {
            KoinHolder.koin ?: error("KoinApplication has not been started")
        }
    }

    @JvmStatic
    fun equalsNullSafe(u1: Any?, u2: Any?): Boolean {
        return if (u1 === u2) {
            true
        } else if (u1 == null) {
            false
        } else {
            u1 == u2
        }
    }

    @JvmStatic
    fun parseUrl(path: String): ResourceUri {
        val sep = FileLocation.separator
        // Platform separators become '/' so the scan only has to look for '/'; with separator "\"
        // the path "a\b" becomes "a/b".
        val decodedPath: String =
            if (sep != "/") path.replace(sep, "/") else path

        var needsSchemeParsing = 1
        var fragmentStart = -1
        var pathStart = -1
        var queryStart = -1
        var hostStart = -1
        var schemeEnd = -1
        var i = 0
        while (i < decodedPath.length) {
            when (decodedPath[i]) {
                '#' -> if (fragmentStart == -1) fragmentStart = i + 1

                '/' -> if ((pathStart == -1) && (queryStart == -1) && (fragmentStart == -1)) {
                    // With no host seen, the path starts at index 0, so "dir/file" has path
                    // "dir/file". Clearing needsSchemeParsing means a later ':' is never a scheme
                    // end, so "a/b:c" keeps path "a/b:c".
                    if (hostStart == -1) {
                        pathStart = 0
                    } else {
                        pathStart = i
                    }
                    needsSchemeParsing = 0
                }

                ':' -> if ((needsSchemeParsing != 0) && (queryStart == -1) && (fragmentStart == -1)) {
                    // "scheme://host" form: the host follows the two slashes
                    if (i + 2 < path.length && path[i + 1] == '/' && path[i + 2] == '/') {
                        hostStart = i + 3
                        needsSchemeParsing = 0
                        schemeEnd = i
                        i += 2
                    } else if (decodedPath == path) {
                        pathStart = i + 1
                        schemeEnd = i
                        i = pathStart
                        hostStart = i
                    }
                }

                '?' -> if ((queryStart == -1) && (fragmentStart == -1)) queryStart = i + 1
            }
            i++
        }

        val queryEnd = min(if (fragmentStart == -1) Int.MAX_VALUE else fragmentStart - 1, decodedPath.length)
        val pathEnd = min(if (queryStart == -1) Int.MAX_VALUE else queryStart - 1, queryEnd)
        val schemePart: String?
        val hostPart: String?
        if (hostStart != -1) {
            schemePart = decodedPath.substring(0, schemeEnd)
            hostPart = decodedPath.substring(hostStart, min(if (pathStart != -1) pathStart else Int.MAX_VALUE, pathEnd))
        } else {
            hostPart = null
            schemePart = null
        }
        val pathPart: String? = if (pathStart != -1) decodedPath.substring(pathStart, pathEnd) else null
        val queryPart: String? = if (queryStart != -1) decodedPath.substring(queryStart, queryEnd) else null
        val fragmentPart: String? =
            if (fragmentStart != -1) decodedPath.substring(fragmentStart, decodedPath.length) else null
        // Sized to the longest part minus 2, which is the most percentDecode writes for any one
        // input; "/a%20b" needs 4 bytes.
        val buffer = ByteArray(
            max(
                0,
                max(
                    schemePart?.length ?: 0,
                    max(
                        hostPart?.length ?: 0,
                        max(pathPart?.length ?: 0, max(queryPart?.length ?: 0, fragmentPart?.length ?: 0))
                    )
                ) - 2
            )
        )
        val scheme: String? = if (schemePart != null) percentDecode(schemePart, buffer) else null
        val host: String? = if (hostPart != null) percentDecode(hostPart, buffer) else null
        val decodedPathPart: String? = if (pathPart != null) percentDecode(pathPart, buffer) else null
        // query and fragment are decoded, but not kept
        if (queryPart != null) {
            percentDecode(queryPart, buffer)
        }
        if (fragmentPart != null) {
            percentDecode(fragmentPart, buffer)
        }
        return ResourceUri(
            decodedPath,
            sep,
            scheme,
            host,
            decodedPathPart
        )
    }

    @JvmStatic
    fun splitPathSegments(url: ResourceUri): List<String?> {
        return buildList<String> {
            val path = url.path
            if (path == null) return@buildList
            // start points at the last '/', so start++ steps past it. Tracing "/a//b" gives "",
            // "a", "", "b", and only "a" and "b" are kept; the loop ends once start reaches the
            // length.
            var start = -1
            while (start < path.length) {
                start++
                var end = path.indexOf('/', start)
                if (end == -1) end = path.length
                val segment: String = path.substring(start, end)
                if (segment.isNotEmpty()) add(segment)
                start = end
            }
        }
    }

    @JvmStatic
    fun percentDecode(input: String, buffer: ByteArray): String {
        val length = input.length
        var inputIndex = 0
        // Only a '%' below safeSize is decoded, so its two following characters always exist. A
        // '%' in the last two positions, or one whose next two characters do not parse as hex, is
        // copied as it is.
        val safeSize = max(0, length - 2)
        var bufferIndex = 0
        while (true) {
            if (inputIndex >= safeSize) {
                // nothing was decoded
                if (inputIndex == bufferIndex) {
                    return input
                }
                if (inputIndex >= length) {
                    // The bytes become a String in the platform default charset; for "/a%20b" the
                    // buffer holds 4 bytes that read "/a b".
                    return String(buffer, 0, bufferIndex)
                }
            } else if (input[inputIndex] == '%') {
                try {
                    buffer[bufferIndex] =
                        input.substring(inputIndex + 1, inputIndex + 3).toInt(16).toByte()
                    bufferIndex++
                    inputIndex += 3
                    continue
                } catch (ignored: NumberFormatException) {
                }
            }
            buffer[bufferIndex] = input[inputIndex].code.toByte()
            bufferIndex++
            inputIndex++
        }
    }
}
