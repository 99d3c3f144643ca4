/*
 * Helpers over DisplayFormatter.Part lists: the filter functions keep parts of given kinds, and
 * joinFilteredItems renders the parts that pass its predicate into one string. Prefixes and
 * suffixes are appended as they are, while values and extras get the separator first unless
 * nothing has been written yet. Parts displaying as "(", "a", "b" join with " " to "( a b".
 */
package unnamed

internal inline fun List<DisplayFormatter.Part>.filterSuffixes(): List<DisplayFormatter.Part.Suffix> =
    filterIsInstance<DisplayFormatter.Part.Suffix>()

internal inline fun List<DisplayFormatter.Part>.filterValuesAndExtras(): List<DisplayFormatter.Part> =
    filter { it is DisplayFormatter.Part.Value || it is DisplayFormatter.Part.Extra }

internal inline fun List<DisplayFormatter.Part>.filterValues(): List<DisplayFormatter.Part.Value> =
    filterIsInstance<DisplayFormatter.Part.Value>()

internal inline fun List<DisplayFormatter.Part>.filterPrefixes(): List<DisplayFormatter.Part.Prefix> =
    filterIsInstance<DisplayFormatter.Part.Prefix>()

internal fun List<DisplayFormatter.Part>.joinFilteredItems(
    separator: String = " ",
    predicate: (DisplayFormatter.Part) -> Boolean = { true },
    appender: StringBuilder.(DisplayFormatter.Part) -> Unit = { append(it.display()) },
): String = buildString {
    filter { predicate(it) }.forEach {
        when (it) {
            is DisplayFormatter.Part.Prefix -> appender(it)
            is DisplayFormatter.Part.Suffix -> appender(it)
            is DisplayFormatter.Part.Value -> {
                if (isNotEmpty()) append(separator)
                appender(it)
            }
            is DisplayFormatter.Part.Extra -> {
                if (isNotEmpty()) append(separator)
                appender(it)
            }
        }
    }
}
