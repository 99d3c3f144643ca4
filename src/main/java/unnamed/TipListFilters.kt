package unnamed

internal inline fun List<AppPreferences.Part>.filterSuffixes(): List<AppPreferences.Part.Suffix> =
    filterIsInstance<AppPreferences.Part.Suffix>()

internal inline fun List<AppPreferences.Part>.filterValuesAndExtras(): List<AppPreferences.Part> =
    filter { it is AppPreferences.Part.Value || it is AppPreferences.Part.Extra }

internal inline fun List<AppPreferences.Part>.filterValues(): List<AppPreferences.Part.Value> =
    filterIsInstance<AppPreferences.Part.Value>()

internal inline fun List<AppPreferences.Part>.filterPrefixes(): List<AppPreferences.Part.Prefix> =
    filterIsInstance<AppPreferences.Part.Prefix>()

/**
 * Prefix and suffix parts are written straight after what came before; only values and extras get
 * the separator, and only when text is already present.
 */
internal fun List<AppPreferences.Part>.joinFilteredItems(
    separator: String = " ",
    predicate: (AppPreferences.Part) -> Boolean = { true },
    appender: StringBuilder.(AppPreferences.Part) -> Unit = { append(it.display()) },
): String = buildString {
    // The predicate runs first, so a dropped part adds no separator either.
    filter { predicate(it) }.forEach {
        when (it) {
            is AppPreferences.Part.Prefix -> appender(it)
            is AppPreferences.Part.Suffix -> appender(it)
            is AppPreferences.Part.Value -> {
                if (isNotEmpty()) append(separator)
                appender(it)
            }
            is AppPreferences.Part.Extra -> {
                if (isNotEmpty()) append(separator)
                appender(it)
            }
        }
    }
}
