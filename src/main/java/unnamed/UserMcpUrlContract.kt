/*
 * Declares a contract's actions and effects as sealed hierarchies, so when-expressions over Action
 * or Effect can be exhaustive. LoadUrl carries the user info and an optional ProBannerModel.
 * UrlLoaded may hold a null result, while UrlFailed always holds one. No effect carries data.
 */
package unnamed

import ru.obletro.domain.user.UserInfo
import ru.obletro.domain.user.UserMcpUrlInfo

internal sealed interface UserMcpUrlContract {

    sealed interface Action : UserMcpUrlContract {
        class LoadUrl(val userInfo: UserInfo, val extra: ProBannerModel?) : Action
        class UrlLoaded(val result: Result<UserMcpUrlInfo>?) : Action
        class UrlFailed(val result: Result<UserMcpUrlInfo>) : Action
    }

    sealed interface Effect : UserMcpUrlContract {
        class Open : Effect
        class Close : Effect
        class Refresh : Effect
        class Idle : Effect
        class ErrorShown : Effect
        class Loading : Effect
        class Dismiss : Effect
    }
}
