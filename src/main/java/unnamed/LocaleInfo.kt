package unnamed

/**
 * The locale LocaleProvider resolved: the system tag and country (null when it has none), the
 * app's language and whether the user chose one.
 */
data class LocaleInfo(
    val tag: String,
    val country: String?,
    val language: String,
    val isExplicit: Boolean,
)
