package unnamed

import org.koin.core.context.GlobalContext
import ru.obletro.byair.features.whats_new.WhatsNewRoute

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
 * What the start checker waits on when what's new is due (AppStartupChecker.awaitWhatsNewStep):
 * the start's what's-new step, after which the start ends (no paywall, no email prompt). It opens
 * the what's-new sheet, as the checker's other steps open theirs, and answers at once.
 */
class WhatsNewStartStep : ConfigRepository {
    override suspend fun firstNonNull(key: ConfigKey): Any {
        GlobalContext.get().get<NavigationController>().navigateTo(WhatsNewRoute())
        return key
    }
}
