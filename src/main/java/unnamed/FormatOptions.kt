package unnamed

/** Extra android.text.format.DateUtils flags for AppPreferences.formatDateTime (0 for none). */
data class FormatOptions(val flags: Int)
