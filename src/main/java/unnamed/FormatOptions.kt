package unnamed

/** Extra android.text.format.DateUtils flags for DisplayFormatter.formatDateTime (0 for none). */
data class FormatOptions(val flags: Int)
