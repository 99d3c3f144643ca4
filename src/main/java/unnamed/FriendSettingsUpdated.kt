package unnamed

/**
 * The friend details store's answer to UpdateSettings: the friend's notification settings as the
 * server keeps them, or why the update failed.
 */
class FriendSettingsUpdated(val result: RequestResult<FriendNotificationsInfo>)
