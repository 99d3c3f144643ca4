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

/**
 * What the start checker waits on when what's new is due (AppStartupChecker.awaitForceUpdateCheck):
 * the start's what's-new step, after which the start ends (no paywall, no email prompt). The what's
 * new screen (ru/obletro/byair/features/whats_new) is not in the build yet, so the step opens nothing
 * and answers at once.
 */
class WhatsNewStartStep : ConfigRepository {
    override suspend fun firstNonNull(key: ConfigKey): Any = key
}
