package unnamed

/**
 * The friends invite store's result of one local profile reading: the user's avatar, null when
 * there is none.
 */
class AvatarUrlResult(val avatarUrl: String?)
