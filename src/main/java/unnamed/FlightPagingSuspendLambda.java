/*
 * Two-mode suspend lambda that turns referral data into an optional ReferralOffer. Mode 0 takes a
 * Pair of referral info and the user's reward info and computes how many referrals remain. Any
 * other mode takes a holder around referral info and yields an offer with unlimited referrals.
 * create copies the captured source, active flag and callback into a fresh instance carrying the
 * input, and invoke runs invokeSuspend on that copy. Both modes return null when the reward value
 * is not a positive integer.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class FlightPagingSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Set by create before invokeSuspend reads it: a Pair in mode 0, an ItemHolder3 otherwise.
     */
    public Object input;
    /**
     * 0 selects the pair path; any other value selects the holder path.
     */
    public final int mode;
    public final ReferralInteractor source;
    public final boolean isActive;
    public final SubscriptionPeriod2 onResult;

    public FlightPagingSuspendLambda(ReferralInteractor source, boolean isActive,
                                      SubscriptionPeriod2 onResult, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.source = source;
        this.isActive = isActive;
        this.onResult = onResult;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        int currentMode = this.mode;
        SubscriptionPeriod2 onResult = this.onResult;
        ReferralInteractor source = this.source;
        boolean isActive = this.isActive;
        switch (currentMode) {
            case 0:
                FlightPagingSuspendLambda pairLambda = new FlightPagingSuspendLambda(source, isActive, onResult, continuation, 0);
                pairLambda.input = input;
                return pairLambda;
            default:
                // Any non-zero mode becomes 1 in the copy.
                FlightPagingSuspendLambda holderLambda = new FlightPagingSuspendLambda(source, isActive, onResult, continuation, 1);
                holderLambda.input = input;
                return holderLambda;
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            case 0:
                // The input is cast to the type its mode expects before invokeSuspend runs on the
                // new instance.
                return ((FlightPagingSuspendLambda) create((Pair) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FlightPagingSuspendLambda) create((ItemHolder3) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object input) {
        int currentMode = this.mode;
        SubscriptionPeriod2 onResult = this.onResult;
        boolean isActive = this.isActive;
        ReferralOffer result = null;
        switch (currentMode) {
            case 0: {
                Pair pair = (Pair) this.input;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure checks the resume value passed in, not the stored input.
                ResultChecks.throwOnFailure(input);
                ReferralInfo referralInfo = (ReferralInfo) pair.getFirst();
                UserReferralRewardsInfo userReferralRewardsInfo = (UserReferralRewardsInfo) pair.getSecond();
                // Non-numeric, zero or negative reward text gives null, which makes the whole
                // result null.
                Integer rewardValue = StringsKt.toIntOrNull(referralInfo.rewardValue);
                if (rewardValue == null || rewardValue.intValue() <= 0) {
                    rewardValue = null;
                }
                int threshold = referralInfo.threshold;
                Integer stepSize = threshold;
                // A threshold of zero or less gives a null step, which keeps the division below
                // from dividing by zero and makes the result null.
                if (threshold <= 0) {
                    stepSize = null;
                }
                Iterator iterator = userReferralRewardsInfo.rewards.iterator();
                Object element;
                // Takes the first reward whose kind is 12; if none matches, element ends as null.
                do {
                    if (!iterator.hasNext()) {
                        element = null;
                        break;
                    }
                    element = iterator.next();
                } while (((UserReferralRewardsInfo.Reward) element).kind != 12);

                UserReferralRewardsInfo.Reward reward = (UserReferralRewardsInfo.Reward) element;
                Integer amount;
                if (reward != null) {
                    int rewardAmount = reward.amount;
                    amount = rewardAmount;
                    if (rewardAmount <= 0) {
                        amount = null;
                    }
                } else {
                    amount = null;
                }

                // Number of steps needed to cover the amount, rounded up
                int step;
                // Example: amount 25 with threshold 10 gives (25 + 10 - 1) / 10 = 3 remaining
                // referrals, and amount 20 gives 2. If any of the three values is null, the result
                // is null.
                return rewardValue != null && stepSize != null && amount != null
                        ? new ReferralOffer(rewardValue.intValue(),
                        new RemainingReferrals((amount.intValue() + (step = stepSize.intValue()) - 1) / step),
                        isActive, onResult) : result;
            }
            default: {
                ItemHolder3 holder = (ItemHolder3) this.input;
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(input);
                Integer rewardValue = StringsKt.toIntOrNull(((ReferralInfo) holder.value).rewardValue);
                // A positive reward value becomes an offer with unlimited referrals; anything else
                // returns null.
                if (rewardValue != null && rewardValue.intValue() > 0) {
                    rewardValue = Integer.valueOf(rewardValue.intValue());
                } else {
                    rewardValue = null;
                }
                if (rewardValue != null) {
                    int referralReward = rewardValue.intValue();
                    result = new ReferralOffer(referralReward, new UnlimitedReferrals(), isActive, onResult);
                }
                return result;
            }
        }
    }
}
