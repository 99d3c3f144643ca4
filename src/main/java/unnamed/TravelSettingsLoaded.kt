package unnamed

import ru.obletro.domain.settings.UserSettingsInfo

/**
 * The travel preferences store's result of a settings load (TravelPreferencesLoadSettingsCommandHandler):
 * the user's settings as first read.
 */
class TravelSettingsLoaded(val settings: RequestResult<UserSettingsInfo>)
