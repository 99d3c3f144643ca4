package unnamed

/**
 * As a data class, two titles with equal text and description compare equal.
 */
data class Title(val text: StringResource, val description: StringSource?) : TitleContract
