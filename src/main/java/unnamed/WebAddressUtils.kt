/*
 * String helpers for casing text and for web addresses.
 */
package unnamed

import java.util.Locale

object WebAddressUtils {
    val WEB_PREFIX_REGEX = Regex("^(http[s]?://www\\.|http[s]?://|www\\.)")

    fun String.extractHostToken(): String? {
        val path = this.substringBefore('?').substringBefore('#')
        // Takes the text after the last '.' of the last path segment: "a/b.PDF?x=1" gives "pdf",
        // while a name with no dot gives empty text and so null.
        val ext = path.substringAfterLast('/', path).substringAfterLast('.', "").lowercase()
        if (ext.isEmpty() || ext.length > 10 || !ext.all { it.isLetterOrDigit() }) return null
        return ext
    }

    fun String.decapitalizeFirst(): String = replaceFirstChar { it.lowercase() }

    fun String.capitalizeFirst(): String =
        replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    /**
     * Both null and whitespace-only strings give null.
     */
    fun String?.nullIfBlank(): String? = this?.takeIf { it.trim().isNotEmpty() }

    fun String.stripWebPrefix(): String = WEB_PREFIX_REGEX.replaceFirst(this, "").removeSuffix("/")
}
