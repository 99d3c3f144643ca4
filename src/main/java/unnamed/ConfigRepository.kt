package unnamed

/**
 * The app's configuration values by key; firstNonNull suspends until the key has a value.
 */
interface ConfigRepository {
    suspend fun firstNonNull(key: ConfigKey): Any
}

enum class ConfigKey {
    STARTUP
}
