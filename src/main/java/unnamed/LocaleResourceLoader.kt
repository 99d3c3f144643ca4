/*
 * Reads raw resource bytes as "type|value" text and builds the matching TipResourceValue. The
 * value is decoded from Base64, either as a single string or as comma-separated items.
 */
package unnamed

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@OptIn(ExperimentalEncodingApi::class)
class LocaleResourceLoader(private val source: ResourceSource, private val dispatcher: ResourceDispatcher) : suspend () -> Any {
    override suspend fun invoke(): TipResourceValue<*> {
        val data = source.read()

        // Takes the first and last pieces, so any middle pieces are ignored. Text without '|' uses
        // the whole string for both, so it falls to the text branch and is decoded whole.
        val (type, value) = data.decodeToString().split('|').let { it.first() to it.last() }

        return when (type) {
            "string-array" -> TipResourceValue.StringArrayValue(
                value.split(",").map { Base64.decode(it).decodeToString() },
            )
            "plurals" -> TipResourceValue.PluralsValue(
                values = value.split(",").associate {
                    val name = it.substringBefore(':')
                    val encoded = it.substringAfter(':')
                    // The first category whose name contains the prefix wins. The !! throws if no
                    // category matches.
                    TipCategoryKind.all.firstOrNull { kind -> name in kind.name }!! to
                        Base64.decode(encoded).decodeToString()
                },
            )
            else -> TipResourceValue.TextValue(Base64.decode(value).decodeToString())
        }
    }
}
