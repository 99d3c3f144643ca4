/*
 * Drives a screen where the user spends a miles balance on referral rewards. It turns UI effects
 * and command results into view state, one-off screen effects, commands and analytics events. The
 * initial effect shows loading and requests the rewards. A selected reward is looked up in the
 * cached rewards, remembered as pendingRewardId and confirmed through a titled effect, and the
 * Claimed effect sends a claim command for that id. Load and claim results replace the cache and
 * rebuild the list through showRewards, which reads the claiming flag to pick the loader state, so
 * selection must come before the claim for the right id to be sent.
 */
package unnamed;

import com.norraren.android.R;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CoroutineScope;

import ru.obletro.byair.features.referral.sub_features.claim_referral_rewards.store.commands.ClaimReferralRewardsCommand;
import ru.obletro.domain.user.UserReferralRewardsInfo;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.uikit.TextSource;

public final class ClaimReferralRewardsReducer extends BaseAnalyticsViewModel<ClaimReferralRewardsViewState, Object, ClaimReferralRewardsCommand, ScreenState> {

    /**
     * Last payload from a successful load or claim. It is null until the first success:
     * showRewards then draws nothing, and a load failure shows the full-screen error.
     */
    public UserReferralRewardsInfo rewards;
    /**
     * Id from the last RewardSelected, -1 until then; Claimed sends it unchanged and the claim
     * result uses it to find the item for analytics.
     */
    public int pendingRewardId = -1;
    /**
     * True between sending a claim command and receiving its result; showRewards maps it to the
     * loading indicator.
     */
    public boolean claiming;
    /**
     * Resources for the list texts built in showRewards.
     */
    public final Resources labels;
    /**
     * Resources for the confirmation title sent when a reward is selected.
     */
    public final Resources formatter;

    public ClaimReferralRewardsReducer(CoroutineScope scope, AnalyticsTrackerUseCase tracker, Resources labels, Resources formatter) {
        super(scope, tracker);
        this.labels = labels;
        this.formatter = formatter;
    }

    /**
     * Handles one action: UI effects first, then the two command results. Any other action type,
     * or an unknown subtype, throws NoWhenBranchMatchedException.
     */
    @Override
    public final void reduce(CommandSink sink, Object action) {
        if (action instanceof ClaimRewardsEffects) {
            ClaimRewardsEffects uiAction = (ClaimRewardsEffects) action;
            if (uiAction instanceof InitialEffect) {
                // The first effect replaces state with Loading under the toolbar title and asks
                // for the rewards; the answer arrives later as ReferralRewardsLoaded.
                sink.state = new ClaimReferralRewardsViewState.Loading(new ToolbarState(new TextSource.ResourceIdSource(R.string.invite_friends_use_miles)));
                sink.sendCommands(new ClaimReferralRewardsCommand.LoadReferralRewards());
                return;
            }
            if (uiAction instanceof RewardsRequested) {
                sink.sendEffects(new ScreenState.Loading());
                return;
            }
            if (uiAction instanceof RewardSelected) {
                // Finds the first item whose id equals the selected id; e.g. selecting 7 from
                // items 3 and 7 picks the second and stops. With no cache or no match nothing is
                // sent and pendingRewardId keeps its old value.
                UserReferralRewardsInfo rewards = this.rewards;
                UserReferralRewardsInfo.Item rewardInfo = null;
                if (rewards != null) {
                    Iterator it = rewards.getRewards().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        if (((UserReferralRewardsInfo.Item) next).getId() == ((RewardSelected) uiAction).getRewardId()) {
                            rewardInfo = (UserReferralRewardsInfo.Item) next;
                            break;
                        }
                    }
                    if (rewardInfo == null) {
                        return;
                    }
                    // Stored before the effect so a later Claimed effect claims this reward.
                    this.pendingRewardId = ((RewardSelected) uiAction).getRewardId();
                    // The effect carries the price and a title of three nested strings: the months
                    // plural (quantity and argument both the period, e.g. 3), inside the reward
                    // name, inside the confirm title.
                    sink.sendEffects(new ScreenState.Titled(rewardInfo.getPrice(), this.formatter.getString(R.string.invite_friends_confirm_reward_title, this.formatter.getString(R.string.invite_friends_reward_name, this.formatter.getQuantityString(R.plurals.plural_months, rewardInfo.getPeriod(), Integer.valueOf(rewardInfo.getPeriod()))))));
                    return;
                }
                return;
            }
            if (!(uiAction instanceof ClaimRewardsEffects.Effect.Claimed)) {
                throw new NoWhenBranchMatchedException();
            }
            // Set before the command so a rebuild during the claim shows the loader; cleared when
            // ReferralRewardClaimed arrives.
            this.claiming = true;
            sink.sendCommands(new ClaimReferralRewardsCommand.ClaimReward(this.pendingRewardId));
            return;
        }
        if (!(action instanceof ReferralRewardsLoaded || action instanceof ReferralRewardClaimed)) {
            throw new NoWhenBranchMatchedException();
        }
        if (action instanceof ReferralRewardsLoaded) {
            RequestResult result = ((ReferralRewardsLoaded) action).getResult();
            if (result instanceof RequestResult.Success) {
                // The payload is unwrapped from the Wrapper data and replaces the cache before the
                // list is rebuilt.
                this.rewards = (UserReferralRewardsInfo) ((Wrapper) ((RequestResult.Success) result).getValue()).getData();
                showRewards(sink);
                return;
            }
            if (!(result instanceof RequestResult.Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            // With rewards already shown, a failure is only a transient effect; with none, the
            // whole state becomes Error with the common texts and action button.
            if (this.rewards != null) {
                sink.sendEffects(new ScreenState.Failure(((RequestResult.Failure) result).getError()));
                return;
            } else {
                sink.state = new ClaimReferralRewardsViewState.Error(new ToolbarState(new TextSource.ResourceIdSource(R.string.invite_friends_use_miles)), new AppErrorModel(new TextSource.ResourceIdSource(R.string.error_common_title), new TextSource.ResourceIdSource(R.string.error_common_text), new ButtonState(new TextSource.ResourceIdSource(R.string.error_common_action))));
                return;
            }
        }
        if (!(action instanceof ReferralRewardClaimed)) {
            throw new NoWhenBranchMatchedException();
        }
        // The claim is over whether it worked or not, so the loader is off before any rebuild.
        this.claiming = false;
        // Looked up in the cache before the result replaces it, so the claimed period is still
        // available for analytics.
        UserReferralRewardsInfo rewards = this.rewards;
        UserReferralRewardsInfo.Item claimedReward = null;
        if (rewards != null) {
            Iterator it = rewards.getRewards().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (((UserReferralRewardsInfo.Item) next).getId() == this.pendingRewardId) {
                    claimedReward = (UserReferralRewardsInfo.Item) next;
                    break;
                }
            }
        }
        RequestResult result = ((ReferralRewardClaimed) action).getResult();
        if (result instanceof RequestResult.Success) {
            this.rewards = (UserReferralRewardsInfo) ((Wrapper) ((RequestResult.Success) result).getValue()).getData();
            if (claimedReward != null) {
                trackEvents(new ReferralUseSuccessEvent(claimedReward.getPeriod()));
            }
            showRewards(sink);
            return;
        }
        if (!(result instanceof RequestResult.Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        // On failure the error event carries the error text and period, then the failure effect is
        // sent and the old list is redrawn with the loader off.
        if (claimedReward != null) {
            trackEvents(new ReferralUseErrorEvent(((RequestResult.Failure) result).getError().toString(), claimedReward.getPeriod()));
        }
        sink.sendEffects(new ScreenState.Failure(((RequestResult.Failure) result).getError()));
        showRewards(sink);
    }

    /**
     * Rebuilds the Data state from the cache, doing nothing when it is null. Order: balance,
     * spacer, title, spacer, optional already-pro warning and spacer, one reward row plus a 20
     * spacer per item, then the footer.
     */
    public final void showRewards(CommandSink sink) {
        UserReferralRewardsInfo rewards = this.rewards;
        if (rewards == null) {
            return;
        }
        ToolbarState titleBar = new ToolbarState(new TextSource.ResourceIdSource(R.string.invite_friends_use_miles));
        List<ScreenItem> b = new ArrayList<>();
        // Labels on the list come from the holder's resources, not from the confirmation formatter
        Resources resources = this.labels;
        b.add(new ScreenItem.Balance(new TextSource.StringSource(resources.getQuantityString(R.plurals.plural_miles, rewards.getMilesBalance(), Integer.valueOf(rewards.getMilesBalance())))));
        b.add(new ScreenItem.Spacer(20));
        b.add(new ScreenItem.Title(new TextSource.ResourceIdSource(R.string.invite_friends_use_miles)));
        b.add(new ScreenItem.Spacer(6));
        if (rewards.getHasProSubscription()) {
            b.add(new ScreenItem.Warning(new TextSource.ResourceIdSource(R.string.invite_friends_already_pro)));
            b.add(new ScreenItem.Spacer(6));
        }
        Iterator it = rewards.getRewards().iterator();
        while (it.hasNext()) {
            UserReferralRewardsInfo.Item r2 = (UserReferralRewardsInfo.Item) it.next();
            int id = r2.getId();
            int months = r2.getPeriod();
            // Periods 1, 3, 6 and 12 get icons 1 to 4; any other period falls back to the first
            // icon.
            int id2 = R.drawable.ic_svg_referral_reward_1;
            if (months == 1) {
                id2 = R.drawable.ic_svg_referral_reward_1;
            } else if (months == 3) {
                id2 = R.drawable.ic_svg_referral_reward_2;
            } else if (months == 6) {
                id2 = R.drawable.ic_svg_referral_reward_3;
            } else if (months == 12) {
                id2 = R.drawable.ic_svg_referral_reward_4;
            }
            // Each row carries the item id for selection, the icon, the name, an availability
            // label, the price in miles and the availability flag.
            b.add(new ScreenItem.Reward(
                    id,
                    id2,
                    new TextSource.StringSource(resources.getString(R.string.invite_friends_reward_name, resources.getQuantityString(R.plurals.plural_months, r2.getPeriod(), Integer.valueOf(r2.getPeriod())))),
                    new TextSource.ResourceIdSource(r2.getAvailable() ? R.string.invite_friends_reward_available : R.string.invite_friends_reward_unavailable),
                    new TextSource.StringSource(resources.getQuantityString(R.plurals.plural_miles, r2.getPrice(), Integer.valueOf(r2.getPrice()))),
                    r2.getAvailable()));
            b.add(new ScreenItem.Spacer(20));
        }
        b.add(new ScreenItem.Footer(new TextSource.ResourceIdSource(R.string.invite_friends_lifetime_description)));
        List<ScreenItem> listOf = b;
        // The loader shows while a claim is still in progress.
        ScreenLoadingState colors = this.claiming ? ScreenLoadingState.Loading.INSTANCE : ScreenLoadingState.IdleLoadingState.INSTANCE;
        sink.state = new ClaimReferralRewardsViewState.Data(titleBar, listOf, rewards, colors);
    }
}
