/*
 * Holds the onboarding survey screen state and rebuilds it from a list of survey steps, the
 * current step key and the referral code and link. The constructor seeds the state from
 * create(false). The init block then swaps in create(true) in a coroutine and refreshes the state,
 * while a collector rebuilds it on every notification event. applyPreviewSteps fills the three
 * preview steps from the use-case answers and jumps to the first preview. Notification calls pass
 * through to the injected delegate, which is released when the VM is cleared.
 */
package ru.obletro.byair.features.onboarding.sub_features.survery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.i_user.use_case.GetUserReferralCodeUseCase
import unnamed.FeatureDependencies
import unnamed.ImportFromAppsSurvey.AppUseCasesQuestion.Answer.AppUseCasesAnswer
import unnamed.ImportFromAppsSurvey.FrequencyQuestion.Answer.FrequencyAnswer
import unnamed.ImportFromAppsSurvey.TravelQuestion.Answer.TravelAnswer
import unnamed.ImportFromAppsSurvey.TripTypeQuestion.Answer.ImportFromAppsInputOptions
import unnamed.NotificationsDelegate
import unnamed.OnboardingSurveyFlowStep
import unnamed.SurveyResult
import unnamed.SurveyScreenState
import unnamed.SurveyStateBuilder
import unnamed.ViewModelEvent
import unnamed.AppDeps as VmDeps
import unnamed.getOrDefault

class OnboardingSurveyVm(
    deps: VmDeps,
    requestNotificationsDelegate: NotificationsDelegate,
    private val stateBuilder: SurveyStateBuilder,
    private val featureDependencies: FeatureDependencies,
    private val getUserReferralCodeUseCase: GetUserReferralCodeUseCase
) : BaseAppVm<SurveyScreenState, ViewModelEvent>(
    stateBuilder.build(
        OnboardingSurveyFlowStep.create(false),
        OnboardingSurveyFlowStep.StepKey.TravelTime,
        "",
        ""
    ),
    deps
), NotificationsDelegate {
    private val notificationsDelegate = requestNotificationsDelegate

    private var surveyStarted = false
    /**
     * Matches the list used for the initial state in the superclass call, so a refreshState before
     * the init coroutine runs yields the same screen.
     */
    private var steps: List<OnboardingSurveyFlowStep> = OnboardingSurveyFlowStep.create(false)
    private var currentStep: OnboardingSurveyFlowStep.StepKey = OnboardingSurveyFlowStep.StepKey.TravelTime
    private var referralCode = ""
    private var referralLink = ""

    init {
        // Until this coroutine runs, the screen shows the create(false) steps. Afterwards every
        // rebuild uses the create(true) list.
        launch {
            steps = OnboardingSurveyFlowStep.create(true)
            refreshState()
        }

        // StateCollector calls refreshState for each event the delegate emits, so the state is
        // rebuilt whenever the notification status changes.
        runCollector {
            notificationsDelegate.observeNotifications().collect(StateCollector(this@OnboardingSurveyVm))
        }
    }

    // Returns null while any of the required survey steps is missing
    private suspend fun buildState(): SurveyResult? {
        // Each lookup takes only the first step of its type, so later duplicates are ignored.
        val scheduleStep =
            steps
                .filterIsInstance<OnboardingSurveyFlowStep.FrequencyStep>()
                .firstOrNull()
                ?: return null

        val tripStep =
            steps
                .filterIsInstance<OnboardingSurveyFlowStep.TravelStep>()
                .firstOrNull()
                ?: return null

        val supportStep =
            steps
                .filterIsInstance<OnboardingSurveyFlowStep.CategoriesStep>()
                .firstOrNull()
                ?: return null

        val appUseStep =
            steps
                .filterIsInstance<OnboardingSurveyFlowStep.AppUseCase>()
                .firstOrNull()
                ?: return null

        // Only the presence of a code matters here: a null result from getOrDefault(null) gives
        // false, and any other value gives true.
        val referralCode = getUserReferralCodeUseCase.invoke().getOrDefault(null) != null

        // A null frequency answer stays null, and an unmatched travel answer becomes null. An
        // unmatched or null trip type falls back to NotSure, so that field is never null. Each
        // Other answer copies its value into point or pointName.
        return SurveyResult(
            flightsFrequency = when (scheduleStep.answer()) {
                null -> null
                FrequencyAnswer.Rarely -> SurveyResult.Frequency.Rarely
                FrequencyAnswer.Frequently -> SurveyResult.Frequency.Frequently
                FrequencyAnswer.VeryFrequently -> SurveyResult.Frequency.VeryFrequently
                FrequencyAnswer.Occasionally -> SurveyResult.Frequency.Occasionally
            },
            helpfulCategories = appUseStep.answers().map {
                // Offers maps to Layovers and BuddyList maps to TrackPeople. The resulting list
                // keeps the order of answers().
                when (it) {
                    AppUseCasesAnswer.RealTimeTrack -> SurveyResult.Category.Track
                    AppUseCasesAnswer.Airport -> SurveyResult.Category.Airport
                    AppUseCasesAnswer.Stats -> SurveyResult.Category.Stats
                    AppUseCasesAnswer.Sync -> SurveyResult.Category.Sync
                    AppUseCasesAnswer.Offers -> SurveyResult.Category.Layovers
                    AppUseCasesAnswer.Exploring -> SurveyResult.Category.Exploring
                    AppUseCasesAnswer.BuddyList -> SurveyResult.Category.TrackPeople
                }
            },
            wantSaves = when (supportStep.answer()) {
                is ImportFromAppsInputOptions.NotSure -> SurveyResult.TripType.NotSure()
                is ImportFromAppsInputOptions.Leisure -> SurveyResult.TripType.Leisure()
                is ImportFromAppsInputOptions.Business -> SurveyResult.TripType.Business()
                is ImportFromAppsInputOptions.Mixed -> SurveyResult.TripType.Mixed()
                is ImportFromAppsInputOptions.Family -> SurveyResult.TripType.Family()
                is ImportFromAppsInputOptions.Student -> SurveyResult.TripType.Student()
                is ImportFromAppsInputOptions.Other -> SurveyResult.TripType.Other(point = (supportStep.answer() as ImportFromAppsInputOptions.Other).value)
                else -> SurveyResult.TripType.NotSure()
            },
            whatCollectsTrips = when (tripStep.answer()) {
                is TravelAnswer.Email -> SurveyResult.Travel.Email()
                is TravelAnswer.Calendar -> SurveyResult.Travel.Calendar()
                is TravelAnswer.Manually -> SurveyResult.Travel.Manually()
                is TravelAnswer.Other -> SurveyResult.Travel.Other(pointName = (tripStep.answer() as TravelAnswer.Other).value)
                else -> null
            },
            referralParticipate = referralCode
        )
    }

    fun applyPreviewSteps() {
        // Without an AppUseCase step there is nothing to fill, so the method returns before
        // touching steps or currentStep.
        val tripStepIndex = steps.indexOfFirst { it is OnboardingSurveyFlowStep.AppUseCase }
        if (tripStepIndex == -1) {
            return
        }
        val savedStep = steps[tripStepIndex] as OnboardingSurveyFlowStep.AppUseCase
        // The list must hold at least as many entries as the highest preview present. Preview3
        // reads index 2, so with only two answers elementAt throws.
        val useCases = savedStep.selectedAnswers()

        var preview1Index = steps.indexOfFirst { it is OnboardingSurveyFlowStep.AppUseCasePreview.Preview1 }
        if (preview1Index != -1) {
            val list = steps.toMutableList()
            // Removing and re-adding at the same index keeps each preview in place, and copy
            // changes only type. With selected answers A, B and C, Preview1 gets A, Preview2 gets
            // B and Preview3 gets C.
            val oldStep = list.removeAt(preview1Index)
                as OnboardingSurveyFlowStep.AppUseCasePreview.Preview1
            list.add(preview1Index, oldStep.copy(type = useCases.elementAt(0)))
            steps = list.toList()
        }

        var preview2Index = steps.indexOfFirst { it is OnboardingSurveyFlowStep.AppUseCasePreview.Preview2 }
        if (preview2Index != -1) {
            val list = steps.toMutableList()
            val oldStep = list.removeAt(preview2Index)
                as OnboardingSurveyFlowStep.AppUseCasePreview.Preview2
            list.add(preview2Index, oldStep.copy(type = useCases.elementAt(1)))
            steps = list.toList()
        }

        var preview3Index = steps.indexOfFirst { it is OnboardingSurveyFlowStep.AppUseCasePreview.Preview3 }
        if (preview3Index != -1) {
            val list = steps.toMutableList()
            val oldStep = list.removeAt(preview3Index)
                as OnboardingSurveyFlowStep.AppUseCasePreview.Preview3
            list.add(preview3Index, oldStep.copy(type = useCases.elementAt(2)))
            steps = list.toList()
        }

        // The current step moves to the first preview even when no preview step was found.
        currentStep = OnboardingSurveyFlowStep.StepKey.AppUseCasePreview1
        refreshState()
    }

    fun refreshState() {
        // The whole state is rebuilt from the four fields, so changes to steps or currentStep
        // appear only after this call.
        updateState { stateBuilder.build(steps, currentStep, referralCode, referralLink) }
    }

    /**
     * Both notification members forward to the injected delegate, so the VM can be passed wherever
     * a NotificationsDelegate is expected.
     */
    override fun requestNotifications() {
        notificationsDelegate.requestNotifications()
    }

    override fun observeNotifications(): Flow<NotificationsDelegate.Event> {
        return notificationsDelegate.observeNotifications()
    }

    override fun onCleared() {
        release()
        super.onCleared()
    }

    override fun release() {
        notificationsDelegate.release()
    }
}
