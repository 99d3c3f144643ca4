package unnamed;

import com.norraren.android.R;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import ru.obletro.byair.features.referral.sub_features.claim_referral_rewards.store.commands.ClaimReferralRewardsCommand;

/**
 * Store for the referral rewards screen; keeps the last loaded rewards, the reward awaiting
 * confirmation and whether a claim is in flight, and rebuilds screen state from them.
 */
public final class ClaimReferralRewardsReducer extends BaseStore {

    public UserReferralRewardsInfo rewards;
    /**
     * Minus one means no reward has been picked yet; a claim sent before any selection carries
     * this value unchanged.
     */
    public int pendingRewardId = -1;
    public boolean claiming;
    public final RewardsResourcesHolder labels;
    public final LocalizedResources formatter;

    public ClaimReferralRewardsReducer(CoroutineScopeHolder coroutineScopeHolder, AppStartupTracker appStartupTracker, RewardsResourcesHolder labels, LocalizedResources localizedResources) {
        super(coroutineScopeHolder, appStartupTracker);
        this.labels = labels;
        this.formatter = localizedResources;
    }

    @Override
    public final void reduce(CommandSink sink, Object o) {
        Action action = (Action) o;
        if (action instanceof UiAction) {
            UiAction uiAction = (UiAction) action;
            if (uiAction instanceof LoadRewardsAction) {
                sink.state = new RewardsLoadingState(new TitleBar(new StringResource(R.string.invite_friends_use_miles)));
                sink.execute(new ClaimReferralRewardsCommand[]{new ClaimReferralRewardsCommand.LoadReferralRewards()});
                return;
            }
            if (uiAction instanceof RewardsRequested) {
                sink.emit(new RewardsEffect[]{new ShowRewardsEffect()});
                return;
            }
            if (uiAction instanceof RewardSelected) {
                // Selection only counts if the id is in the currently loaded rewards; with no
                // rewards or an unknown id nothing is remembered or shown.
                UserReferralRewardsInfo rewards = this.rewards;
                UserReferralRewardsInfo.RewardInfo rewardInfo = null;
                if (rewards != null) {
                    Iterator it = rewards.getRewards().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        if (((UserReferralRewardsInfo.RewardInfo) next).getId() == ((RewardSelected) uiAction).getRewardId()) {
                            rewardInfo = (UserReferralRewardsInfo.RewardInfo) next;
                            break;
                        }
                    }
                    UserReferralRewardsInfo.RewardInfo rewardInfo2 = rewardInfo;
                    if (rewardInfo2 == null) {
                        return;
                    }
                    // Remembered so the later claim and its result can be tied back to this
                    // reward.
                    this.pendingRewardId = ((RewardSelected) uiAction).getRewardId();
                    // Confirmation title nests the months plural inside the reward name, e.g. 3
                    // months becomes the reward name for "3 months" inside the confirm title.
                    sink.emit(new RewardsEffect[]{new ShowRewardConfirmation(rewardInfo2.getMiles(), this.formatter.getString2(R.string.invite_friends_confirm_reward_title, this.formatter.getString2(R.string.invite_friends_reward_name, this.formatter.getPluralString(R.plurals.plural_months, rewardInfo2.getMonths(), Integer.valueOf(rewardInfo2.getMonths())))))});
                    return;
                }
                return;
            }
            if (!(uiAction instanceof ClaimRequested)) {
                throw new NoWhenBranchMatchedException();
            }
            // Set before the command runs so a state rebuild during the claim picks the claiming
            // colour scheme.
            this.claiming = true;
            sink.execute(new ClaimReferralRewardsCommand[]{new ClaimReferralRewardsCommand.ClaimReward(this.pendingRewardId)});
            return;
        }
        if (!(action instanceof ResultAction)) {
            throw new NoWhenBranchMatchedException();
        }
        ResultAction resultAction = (ResultAction) action;
        if (resultAction instanceof LoadResultAction) {
            DefaultsHolder3 result = ((LoadResultAction) resultAction).getResult();
            if (result instanceof SuccessResult) {
                this.rewards = (UserReferralRewardsInfo) ((ItemHolder3) ((SuccessResult) result).value).item;
                showRewards(sink);
                return;
            }
            if (!(result instanceof ErrorResult3)) {
                throw new NoWhenBranchMatchedException();
            }
            // With rewards already on screen a failed reload only shows a transient error; with
            // nothing loaded the whole screen switches to the error state.
            if (this.rewards != null) {
                sink.emit(new RewardsEffect[]{new ShowError(((ErrorResult3) result).error)});
                return;
            } else {
                sink.state = new ErrorState3(new ErrorInfo(new StringResource(R.string.error_common_title), new StringResource(R.string.error_common_text), new AppButtonState(new StringResource(R.string.error_common_action), 0, null, 6)), new TitleBar(new StringResource(R.string.invite_friends_use_miles)));
                return;
            }
        }
        if (!(resultAction instanceof ClaimResultAction)) {
            throw new NoWhenBranchMatchedException();
        }
        // Cleared first so both the success and the error path rebuild the list in the
        // non-claiming colours.
        this.claiming = false;
        // Looked up in the rewards held before the result replaces them, so analytics report the
        // months of the reward actually claimed.
        UserReferralRewardsInfo rewards2 = this.rewards;
        UserReferralRewardsInfo.RewardInfo rewardInfo3 = null;
        if (rewards2 != null) {
            Iterator it2 = rewards2.getRewards().iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Object next2 = it2.next();
                if (((UserReferralRewardsInfo.RewardInfo) next2).getId() == this.pendingRewardId) {
                    rewardInfo3 = (UserReferralRewardsInfo.RewardInfo) next2;
                    break;
                }
            }
        }
        DefaultsHolder3 result2 = ((ClaimResultAction) resultAction).getResult();
        if (result2 instanceof SuccessResult) {
            this.rewards = (UserReferralRewardsInfo) ((ItemHolder3) ((SuccessResult) result2).value).item;
            // Analytics fire only when the pending id matched a loaded reward.
            if (rewardInfo3 != null) {
                sendAnalytics(new AnalyticsEvent6(rewardInfo3.getMonths(), 9));
            }
            showRewards(sink);
            return;
        }
        if (!(result2 instanceof ErrorResult3)) {
            throw new NoWhenBranchMatchedException();
        }
        if (rewardInfo3 != null) {
            sendAnalytics(new AnalyticsEvent2(((ErrorResult3) result2).error.toString(), rewardInfo3.getMonths()));
        }
        sink.emit(new RewardsEffect[]{new ShowError(((ErrorResult3) result2).error)});
        // After a failed claim the previous rewards are redrawn so the claiming colours are
        // dropped.
        showRewards(sink);
    }

    /**
     * Builds the content state from the stored rewards; does nothing while no rewards have been
     * loaded, leaving the current state as is.
     */
    public final void showRewards(CommandSink sink) {
        UserReferralRewardsInfo rewards = this.rewards;
        if (rewards == null) {
            return;
        }
        TitleBar titleBar = new TitleBar(new StringResource(R.string.invite_friends_use_miles));
        ItemList5 b = kotlin.collections.a.b();
        // Labels on the list come from the holder's resources, not from the confirmation formatter
        LocalizedResources resources = this.labels.resources;
        b.add(new BalanceHeader(new StringSource(resources.getPluralString(R.plurals.plural_miles, rewards.getBalance(), Integer.valueOf(rewards.getBalance())))));
        b.add(new SpacerItem3(20));
        b.add(new Title2(new StringResource(R.string.invite_friends_use_miles)));
        b.add(new SpacerItem3(6));
        // The already-pro note and its spacer appear only for pro users, between the title and the
        // reward rows.
        if (rewards.isPro()) {
            b.add(new AlreadyProItem(new StringResource(R.string.invite_friends_already_pro)));
            b.add(new SpacerItem3(6));
        }
        Iterator it = rewards.getRewards().iterator();
        while (it.hasNext()) {
            UserReferralRewardsInfo.RewardInfo r2 = (UserReferralRewardsInfo.RewardInfo) it.next();
            int id = r2.getId();
            int months = r2.getMonths();
            // Month counts other than 1, 3, 6 and 12 fall back to the first icon.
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
            b.add(new Reward(
                    id,
                    id2,
                    new StringSource(resources.getString2(R.string.invite_friends_reward_name, resources.getPluralString(R.plurals.plural_months, r2.getMonths(), Integer.valueOf(r2.getMonths())))),
                    new StringResource(r2.isAvailable() ? R.string.invite_friends_reward_available : R.string.invite_friends_reward_unavailable),
                    new StringSource(resources.getPluralString(R.plurals.plural_miles, r2.getMiles(), Integer.valueOf(r2.getMiles()))),
                    r2.isAvailable()));
            b.add(new SpacerItem3(20));
        }
        b.add(new LifetimeItem(new StringResource(R.string.invite_friends_lifetime_description)));
        ItemList5 listOf = kotlin.collections.a.a(b);
        // Colour scheme reflects whether a claim is still in progress.
        ColorScheme colors = this.claiming ? LightColors.colors : DarkColors.colors;
        sink.state = new RewardsContentState(titleBar, listOf, rewards, colors);
    }
}
