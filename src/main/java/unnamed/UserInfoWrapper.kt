package unnamed

import ru.obletro.domain.user.UserInfo

/**
 * The local user as the my flights tab store receives it, one per value of the user stream.
 */
class UserInfoWrapper(val userInfo: RequestResult<UserInfo>)
