package ru.obletro.byair.features.paywall.sub_features.benefits

import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.byair.features.paywall.sub_features.benefits.data.SubscriptionBenefitsViewOutEvent
import ru.obletro.domain.subscriptions.AvailablePackageSlideType
import ru.obletro.uikit.TextSource
import unnamed.BenefitItem
import unnamed.BenefitsCollectorLambda
import unnamed.BenefitsContinueLambda
import unnamed.BenefitsState
import unnamed.ButtonAction
import unnamed.IconSource
import unnamed.StateBuilder
import unnamed.EditNameViewEvent as ViewEvent
import unnamed.AppDeps as VmDeps

/**
 * State is built once, in the constructor, from stateBuilder.params. onViewEvent here only logs
 * and sends events and leaves that state as it is.
 */
class SubscriptionBenefitsVm(
    deps: VmDeps,
    stateBuilder: StateBuilder,
    val params: SubscriptionBenefitsDestination.CommonBottomSheetInfoParams,
) : BaseAppVm<BenefitsState, ViewEvent>(
    buildState(stateBuilder),
    deps,
) {

    /**
     * Each click is logged with params.analytics first, and only then is the matching one-off
     * event sent.
     */
    fun onViewEvent(event: SubscriptionBenefitsViewOutEvent) {
        when (event) {
            is SubscriptionBenefitsViewOutEvent.ContinueClicked -> {
                log(SubscriptionBenefitsDestination.SelectCalendarParams.ContinueClick, params.analytics)
                sendEvent(BenefitsContinueLambda(this, null))
            }
            is SubscriptionBenefitsViewOutEvent.CloseClicked -> {
                log(SubscriptionBenefitsDestination.SelectCalendarParams.CloseClick, params.analytics)
                sendEvent(BenefitsCollectorLambda(this, null))
            }
        }
    }

    companion object {
        /**
         * This lives in the companion because it runs as a supertype constructor argument. At that
         * point this instance does not exist yet, so it cannot use instance members.
         */
        private fun buildState(
            stateBuilder: StateBuilder,
        ): BenefitsState {
            // Benefits keep the order of params.slides. An empty slide list gives an empty
            // benefits list, while the continue button and logo are still set.
            return BenefitsState(
                benefits = stateBuilder.params.slides
                    .asSequence()
                    .filter { it.type != AvailablePackageSlideType.AcrossDevices }
                    .map {
                        // Icon, title and description are each chosen by slide type. Each when
                        // lists every type with no else, so a new AvailablePackageSlideType will
                        // not compile until all three have a branch for it.
                        BenefitItem(
                            // drawable resource ids
                            icon = when (it.type) {
                                AvailablePackageSlideType.ClearSchedule -> 2131232073
                                AvailablePackageSlideType.QuickScheduleEntry -> 2131232075
                                AvailablePackageSlideType.Notifications -> 2131232072
                                AvailablePackageSlideType.OverflowPrevention -> 2131232063
                                AvailablePackageSlideType.HomeScreenWidget -> 2131232074
                                AvailablePackageSlideType.DragAndDrop -> 2131232064
                                AvailablePackageSlideType.EveningReflection -> 2131232075
                                AvailablePackageSlideType.MoodTagging -> 2131232069
                                AvailablePackageSlideType.VoiceDictation -> 2131232066
                                AvailablePackageSlideType.History -> 2131232077
                                AvailablePackageSlideType.ClipboardPaste -> 2131232071
                                AvailablePackageSlideType.QuickActions -> 2131232076
                                AvailablePackageSlideType.GoalsAndHealth -> 2131232067
                                AvailablePackageSlideType.RecurringTasks -> 2131232068
                                AvailablePackageSlideType.CalendarColors -> 2131232065
                                AvailablePackageSlideType.AcrossDevices -> 2131232070
                            },
                            // string resource ids
                            title = TextSource.ResourceIdSource(when (it.type) {
                                AvailablePackageSlideType.ClearSchedule -> 2131953455
                                AvailablePackageSlideType.QuickScheduleEntry -> 2131953425
                                AvailablePackageSlideType.Notifications -> 2131953426
                                AvailablePackageSlideType.OverflowPrevention -> 2131953424
                                AvailablePackageSlideType.DragAndDrop -> 2131953454
                                AvailablePackageSlideType.HomeScreenWidget -> 2131952285
                                AvailablePackageSlideType.VoiceDictation -> 2131952098
                                AvailablePackageSlideType.MoodTagging -> 2131953457
                                AvailablePackageSlideType.EveningReflection -> 2131953423
                                AvailablePackageSlideType.ClipboardPaste -> 2131953223
                                AvailablePackageSlideType.QuickActions -> 2131953459
                                AvailablePackageSlideType.History -> 2131953427
                                AvailablePackageSlideType.GoalsAndHealth -> 2131952129
                                AvailablePackageSlideType.RecurringTasks -> 2131953456
                                AvailablePackageSlideType.CalendarColors -> 2131953453
                                AvailablePackageSlideType.AcrossDevices -> 2131952041
                            }),
                            description = TextSource.ResourceIdSource(when (it.type) {
                                AvailablePackageSlideType.ClearSchedule -> 2131953401
                                AvailablePackageSlideType.QuickScheduleEntry -> 2131953408
                                AvailablePackageSlideType.Notifications -> 2131953399
                                AvailablePackageSlideType.OverflowPrevention -> 2131953415
                                AvailablePackageSlideType.DragAndDrop -> 2131953400
                                AvailablePackageSlideType.HomeScreenWidget -> 2131953407
                                AvailablePackageSlideType.VoiceDictation -> 2131953452
                                AvailablePackageSlideType.MoodTagging -> 2131953404
                                AvailablePackageSlideType.EveningReflection -> 2131953412
                                AvailablePackageSlideType.ClipboardPaste -> 2131953406
                                AvailablePackageSlideType.QuickActions -> 2131953409
                                AvailablePackageSlideType.History -> 2131953411
                                AvailablePackageSlideType.GoalsAndHealth -> 2131953402
                                AvailablePackageSlideType.RecurringTasks -> 2131953403
                                AvailablePackageSlideType.CalendarColors -> 2131953398
                                AvailablePackageSlideType.AcrossDevices -> 2131953451
                            }),
                        )
                    }
                    .toList(),
                continueButton = ButtonAction(
                    text = TextSource.ResourceIdSource(2131953371),
                    icon = IconSource.None,
                ),
                logo = stateBuilder.params.logo
            )
        }
    }
}
