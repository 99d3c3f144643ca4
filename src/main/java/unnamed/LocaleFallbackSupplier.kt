/*
 * Supplies a Locale or a comma-joined list of fallback tags, depending on kind. Kinds 1 and 2 both
 * read the secondary tag. Any other kind picks a main tag, resolves it, and then adds the fallback
 * and its language family in order. A set prevents duplicates, and each tag keeps the index it was
 * added at.
 */
package unnamed

import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Locale

class LocaleFallbackSupplier(@JvmField val source: DeepLinkRouter, @JvmField val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> Locale.forLanguageTag(source.primaryLanguageTag())
            1 -> Locale.forLanguageTag(source.secondaryLanguageTag())
            2 -> Locale.forLanguageTag(source.secondaryLanguageTag())
            else -> {
                val selection = source.languageSelection()
                val supported = DeepLinkRouter.supportedLanguages
                // These casts require non-null strings; a null selection value throws instead of
                // being skipped.
                val primary = selection.primary as String
                val secondary = selection.secondary as String
                val fallback = selection.fallback as String
                val tag = if (selection.useFallback) {
                    fallback
                } else {
                    val language = Locale.forLanguageTag(primary).language
                    // Example: primary "de-DE" with fallback "en" gives the tag "en", because the
                    // primary language "de" is not English.
                    if (fallback == "en" && language != "en") {
                        "en"
                    } else {
                        primary
                    }
                }
                val resolved = BitmapDecoder.resolveTag(tag, secondary, fallback)
                val arrayList = ArrayList<Pair<String, Int>>()
                val linkedHashSet = LinkedHashSet<String>()
                arrayList.add(Pair(resolved, 0))
                linkedHashSet.add(resolved)
                // When the fallback equals the resolved tag it is not added, and index 1 is then
                // left unused.
                if (fallback != resolved) {
                    arrayList.add(Pair(fallback, 1))
                    linkedHashSet.add(fallback)
                }
                var nextIndex = 2
                // Example: fallback "fr-CA" resolved to itself gives the pairs (fr-CA,0), (fr,2)
                // and (en,3), and "en" always ends the candidate list.
                val list =
                    if (fallback.startsWith("zh-Hans")) Arrays.asList("zh-Hans", "zh", "en")
                    else if (fallback.startsWith("zh-Hant")) Arrays.asList("zh-Hant", "zh", "en")
                    else if (fallback == "pt-BR" || fallback == "pt-PT") Collections.singletonList("en")
                    else if (fallback == "en") Collections.singletonList("en")
                    else Arrays.asList(Locale.forLanguageTag(fallback).language, "en")

                for (candidate in list) {
                    if (!linkedHashSet.contains(candidate)) {
                        arrayList.add(Pair(candidate, nextIndex))
                        linkedHashSet.add(candidate)
                        nextIndex += 1
                    }
                }

                // Each pair is turned into text by DispatchFunction(21) before joining.
                arrayList.joinToString(",", transform = DispatchFunction(21))
            }
        }
    }
}
