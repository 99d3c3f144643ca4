package unnamed

/**
 * The app's log: each message goes out under a tag ("MIINE" unless another is given).
 */
interface AppLogger2 {

    fun log(message: String, tag: String = DEFAULT_TAG)

    fun logMessage(message: String) = log(message, DEFAULT_TAG)

    fun debug(message: String, tag: String = DEFAULT_TAG) = log(message, tag)

    companion object {
        const val DEFAULT_TAG = "MIINE"

        fun log(logger: AppLogger2, message: String) = logger.log(message, DEFAULT_TAG)

        fun logMessage(logger: AppLogger2, message: String) = logger.logMessage(message)
    }
}
