/*
 * Drives a multi-step survey. It keeps the step list, the current step and two text fields, and
 * passes its SessionHandle calls through to moduleStore. buildSurveyResult reads the answers out
 * of the step list into a SurveyResult. applyAppUseCasePreviews fills the preview steps with the
 * chosen use cases, moves to the first preview and then calls notifyStateChanged.
 */
package unnamed

/**
 * The initial state is built from the same values the fields below start with: settings items made
 * with false, TravelTime, and two empty strings. State and fields therefore begin in step.
 */
internal class BookingListStore(
    analyticsEffectPipe: FlightDetailsState,
    val moduleStore: SessionHandle,
    val bookingListRepository: BookingListRepository,
    val cityPhotoLoader: ResultWrapperCall,
    val eventTracker: EventTracker,
) : BaseViewModel(
    initialState = bookingListRepository.createState(
        ItemFactory.createSettingsItems(false),
        SurveyStepType.TravelTime,
        "",
        ""
    ),
    analyticsEffectPipe = analyticsEffectPipe
), SessionHandle {

    var isCompleted = false

    var currentState: List<OnboardingSurveyFlowStep> = ItemFactory.createSettingsItems(false)
    var currentStep = SurveyStepType.TravelTime
    var firstFillInSurveyBoxesText = ""
    var testActionId = ""

    init {
        // Both the launched job and the subscribed job receive this store, so they start as soon
        // as it is constructed.
        CoroutineLaunchers.launch(this, null, null, ViewModelJob(11, null, this), 3)
        subscribe(SurveyStateJob(this, null, 0))
    }

    /**
     * Every SessionHandle member simply delegates to moduleStore.
     */
    override fun getFlow(): ContentSlot<Any?> = moduleStore.getFlow()

    override fun release() = moduleStore.release()

    override fun onDestroy() = moduleStore.onDestroy()

    override fun onCleared() {
        // onDestroy runs before super.onCleared, so moduleStore is torn down while the view model
        // is cleared.
        onDestroy()
        super.onCleared()
    }

    // Собирает ответы опроса; null, если какого-то из шагов нет в списке
    suspend fun buildSurveyResult(): SurveyResult? {
        // Each step is the first one of its type in the list. If any of the four steps is missing,
        // the method returns null instead of a partial result.
        val frequencyStep = currentState.firstOrNull { it is OnboardingSurveyFlowStep.Frequency } as? OnboardingSurveyFlowStep.Frequency ?: return null
        val referralStep = currentState.firstOrNull { it is OnboardingSurveyFlowStep.ReferralSource } as? OnboardingSurveyFlowStep.ReferralSource ?: return null
        val purposeStep = currentState.firstOrNull { it is OnboardingSurveyFlowStep.TravelPurpose } as? OnboardingSurveyFlowStep.TravelPurpose ?: return null
        val useCaseStep = currentState.firstOrNull { it is OnboardingSurveyFlowStep.AppUseCase } as? OnboardingSurveyFlowStep.AppUseCase ?: return null
        // True when TrackerStates.find, given the tracker's loaded state and null, returns
        // something non-null.
        val hasEntry = TrackerStates.find(eventTracker.loadState(), null) != null
        val frequency = when (frequencyStep.frequency) {
            FrequencyOption.Rarely -> SurveyFrequency.Rarely
            FrequencyOption.Frequently -> SurveyFrequency.Frequently
            FrequencyOption.VeryFrequently -> SurveyFrequency.VeryFrequently
            FrequencyOption.Occasionally -> SurveyFrequency.Occasionally
            // An unanswered frequency stays null in the result.
            null -> null
        }
        // Any unmatched answer, including null, falls back to Leisure. Only Other carries its text
        // across.
        val purpose = when (purposeStep.answer) {
            is TravelPurposeAnswer.Leisure -> TravelPurposeResult.Leisure()
            is TravelPurposeAnswer.Business -> TravelPurposeResult.Business()
            is TravelPurposeAnswer.Family -> TravelPurposeResult.Family()
            is TravelPurposeAnswer.Study -> TravelPurposeResult.Study()
            is TravelPurposeAnswer.Relocation -> TravelPurposeResult.Relocation()
            is TravelPurposeAnswer.Events -> TravelPurposeResult.Events()
            is TravelPurposeAnswer.Other -> TravelPurposeResult.Other((purposeStep.answer as TravelPurposeAnswer.Other).text)
            else -> TravelPurposeResult.Leisure()
        }
        // Соответствие по порядку констант AppUseCaseOption
        val useCases = useCaseStep.useCases.map { option ->
            when (option.ordinal) {
                // For example, an option with ordinal 3 becomes Layovers. Reordering
                // AppUseCaseOption silently changes this mapping, and any ordinal above 6 throws.
                0 -> AppUseCaseType.Track
                1 -> AppUseCaseType.Sync
                2 -> AppUseCaseType.Stats
                3 -> AppUseCaseType.Layovers
                4 -> AppUseCaseType.TrackPeople
                5 -> AppUseCaseType.Airport
                6 -> AppUseCaseType.Exploring
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Unlike purpose, an unmatched referral answer becomes null rather than a default.
        val referral = when (referralStep.answer) {
            is ReferralSourceAnswer.Friends -> ReferralSourceResult.Friends()
            is ReferralSourceAnswer.Advertising -> ReferralSourceResult.Advertising()
            is ReferralSourceAnswer.Search -> ReferralSourceResult.Search()
            is ReferralSourceAnswer.Other -> ReferralSourceResult.Other((referralStep.answer as ReferralSourceAnswer.Other).text)
            else -> null
        }
        return SurveyResult(frequency, useCases, purpose, referral, hasEntry)
    }

    /**
     * Without an AppUseCase step the method returns early, leaving the step unchanged and sending
     * no notification.
     */
    fun applyAppUseCasePreviews() {
        val appUseCaseItemPosition = currentState.indexOfFirst { it is OnboardingSurveyFlowStep.AppUseCase }
        if(appUseCaseItemPosition == -1) return
        val appUseCaseItem = currentState[appUseCaseItemPosition] as OnboardingSurveyFlowStep.AppUseCase
        // Preview N takes the Nth picked use case. If a preview step exists but fewer use cases
        // were picked, elementAt throws.
        val pickedUseCases = appUseCaseItem.filteredSelection

        // Replaces Preview1 at the same index and reassigns currentState to a new list. For
        // example, picks Stats, Sync, Track give Preview1(Stats), Preview2(Sync) and
        // Preview3(Track).
        currentState.indexOfFirst { it is OnboardingSurveyFlowStep.AppUseCasePreview.Preview1 }.let { index -> if(index != -1) currentState =  (currentState.toMutableList().apply {
            removeAt(index) as OnboardingSurveyFlowStep.AppUseCasePreview.Preview1
            add(index,  OnboardingSurveyFlowStep.AppUseCasePreview.Preview1(pickedUseCases.elementAt(0)))
        }).toList() }
        currentState.indexOfFirst { it is OnboardingSurveyFlowStep.AppUseCasePreview.Preview2 }.let { index -> if(index != -1) currentState =  (currentState.toMutableList().apply {
            removeAt(index) as OnboardingSurveyFlowStep.AppUseCasePreview.Preview2
            add(index,  OnboardingSurveyFlowStep.AppUseCasePreview.Preview2(pickedUseCases.elementAt(1)))
        }).toList() }
        currentState.indexOfFirst { it is OnboardingSurveyFlowStep.AppUseCasePreview.Preview3 }.let { index -> if(index != -1) currentState =  (currentState.toMutableList().apply {
            removeAt(index) as OnboardingSurveyFlowStep.AppUseCasePreview.Preview3
            add(index,  OnboardingSurveyFlowStep.AppUseCasePreview.Preview3(pickedUseCases.elementAt(2)))
        }).toList() }
        // The step changes only after all three replacements, so the notification sees the filled
        // previews.
        currentStep = SurveyStepType.AppUseCasePreview1
        notifyStateChanged()
    }

    fun notifyStateChanged() {
        launchCoroutine(StateTransform(this, 15))
    }
}
