package unnamed

/**
 * The manage friends store's answer to UpdateShareSettings: the settings the server keeps, or why
 * it failed.
 */
class ShareSettingsResult(val result: RequestResult<FriendsSettings>)
