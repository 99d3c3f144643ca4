/*
 * Models the referral screen as loading, loaded or failed. Each state carries a ToolbarState, so a
 * consumer can read toolbar in every branch of a when over the sealed type.
 */
package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.domain.user.UserReferralInfo

@Stable
public sealed interface ReferralScreenState : ViewState {

    @Stable
    public data class Loading(public val toolbar: ToolbarState) : ReferralScreenState {
        init {
            // Reads the default transition instance.
            ViewStateTransition.Default
        }
    }

    /**
     * Loaded does not require referral details: referralInfo is nullable while items is not, so
     * the rows can be present without any referral info.
     */
    @Stable
    public data class Loaded(
        public val toolbar: ToolbarState,
        public val items: List<ListItem2>,
        public val referralInfo: UserReferralInfo?,
    ) : ReferralScreenState {
        init {
            // Reads the default transition instance.
            ViewStateTransition.Default
        }
    }

    /**
     * Keeps the toolbar alongside the AppErrorModel, so the failed screen still has its toolbar
     * state.
     */
    @Stable
    public data class Failed(
        public val toolbar: ToolbarState,
        public val error: AppErrorModel,
    ) : ReferralScreenState {
        init {
            // Reads the default transition instance.
            ViewStateTransition.Default
        }
    }
}
