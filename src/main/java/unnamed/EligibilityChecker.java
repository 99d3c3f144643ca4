/*
 * Decides whether the current user is eligible and returns the answer wrapped in SuccessResult.
 * invoke is a resumable state machine: it first syncs pro status, then takes the first user info
 * from its flow, then the first list of config items, and answers true only when some item is
 * enabled and the user is active. Each suspension stores the step in label and, where needed, the
 * user in the continuation, so a resume jumps to the matching labelled block. A missing user ends
 * early with false.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.CollectionsKt;

public final class EligibilityChecker {
    public final RegistrationSettings registrationSettings;
    public final UserInfoSource userInfoSource;
    public final ProStatusSync proStatusSync;

    public EligibilityChecker(RegistrationSettings registrationSettings, UserInfoSource userInfoSource, ProStatusSync proStatusSync) {
        this.registrationSettings = registrationSettings;
        this.userInfoSource = userInfoSource;
        this.proStatusSync = proStatusSync;
    }

    public final Object invoke(ContinuationImpl continuation) {
        EligibilityCheckContinuation cont;
        init: {
            // A continuation of this class with the sign bit set in label is a resumption: e.g.
            // 0x80000003 minus Integer.MIN_VALUE gives 3, clearing the bit and reusing the stored
            // state.
            if (continuation instanceof EligibilityCheckContinuation) {
                cont = (EligibilityCheckContinuation) continuation;
                int label = cont.label;
                if ((label & 0x80000000) != 0) {
                    cont.label = label - Integer.MIN_VALUE;
                    break init;
                }
            }
            // First call or foreign continuation: wrap the caller's continuation, starting at
            // label 0.
            cont = new EligibilityCheckContinuation(this, continuation);
        }
        Object result = cont.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        List list = null;
        boolean eligible = true;
        UserInfo user;
        itemsResultReady: {
            itemsFlowReady: {
                userResultReady: {
                    userFlowReady: {
                        // Labels 1 to 5 each break out past the steps already done; any other
                        // nonzero label throws.
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    if (label != 3) {
                                        if (label != 4) {
                                            if (label != 5) {
                                                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                                            }
                                            // The user is read back from the continuation because
                                            // locals do not survive suspension.
                                            user = cont.user;
                                            ResultUtils.throwOnFailure(result);
                                            break itemsResultReady;
                                        }
                                        user = cont.user;
                                        ResultUtils.throwOnFailure(result);
                                        break itemsFlowReady;
                                    }
                                    ResultUtils.throwOnFailure(result);
                                    break userResultReady;
                                }
                                ResultUtils.throwOnFailure(result);
                                break userFlowReady;
                            }
                            ResultUtils.throwOnFailure(result);
                        } else {
                            ResultUtils.throwOnFailure(result);
                            cont.label = 1;
                            // Sync runs first so the user info observed next reflects it.
                            if (proStatusSync.sync(true, cont) == suspended) {
                                return suspended;
                            }
                        }
                        cont.label = 2;
                        result = userInfoSource.observeUserInfo(cont);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    Flow userFlow = (Flow) result;
                    cont.label = 3;
                    result = FlowUtils.firstOrNull(userFlow, cont);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                Outcome userOutcome = (Outcome) result;
                // No first value, a null outcome or a null user each answer false without reading
                // items.
                if (userOutcome == null || (user = (UserInfo) OutcomeUtils.getOrDefault(userOutcome, null)) == null) {
                    Boolean notEligible = Boolean.FALSE;
                    return new SuccessResult(notEligible);
                }
                // Stored before the items steps so that label 4 and 5 resumes can restore it.
                cont.user = user;
                cont.label = 4;
                // Builds the items flow directly, without suspending, before reading its first
                // value.
                Flow itemsFlow = ((ConfigStore) registrationSettings.configStore).repository.dao.observeItems();
                FlowWrapper wrapped = new FlowWrapper(5, itemsFlow);
                FlowAdapter adapted = new FlowAdapter(wrapped, 7);
                if (adapted == suspended) {
                    return suspended;
                }
                result = adapted;
            }
            Flow itemsFlow = (Flow) result;
            cont.user = user;
            cont.label = 5;
            result = FlowUtils.firstOrNull(itemsFlow, cont);
            if (result == suspended) {
                return suspended;
            }
        }
        Outcome itemsOutcome = (Outcome) result;
        if (itemsOutcome != null) {
            // Falls back to an empty list when there is no outcome or no value, which makes the
            // user ineligible.
            list = (List) OutcomeUtils.getOrDefault(itemsOutcome, CollectionsKt.emptyList());
        }
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        // Eligible only when some item is enabled and the user's flag is set.
        decided: {
            noEnabledItem: {
                // The scan stops at the first enabled item; if there is none, or the list is
                // empty, the flow reaches eligible = false.
                if (list == null || !list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break noEnabledItem;
                        }
                    } while (!((ConfigItem) iterator.next()).isEnabled());
                    // An enabled item alone is not enough: an inactive user also falls through to
                    // false.
                    if (user.active) {
                        break decided;
                    }
                }
            }
            eligible = false;
        }
        Boolean eligibleResult = eligible;
        return new SuccessResult(eligibleResult);
    }
}
