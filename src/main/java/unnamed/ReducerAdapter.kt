/*
 * Routes one UI action to the store or view model this reference is bound to, turning it into a
 * state, an event, a navigation step or background work. invoke reads kind once and calls exactly
 * one private handler. Each handler first casts the argument to its action type and the bound
 * receiver to its store type, so the two must match the kind chosen. Most handlers pick one new
 * state object per action subtype and pass it to dispatch. The others change fields on the store
 * directly, for example the survey step list and current step, and then call advance, back,
 * execute, sendToChannel or a coroutine launch in a fixed order.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import java.time.LocalDate
import java.util.Calendar
import java.util.TimeZone

/**
 * Bound function reference that forwards a UI action to the store it is bound to;
 * [kind] selects which store and mapping is used.
 */
class ReducerAdapter(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    val kind: Int
) : BoundFunctionReference(arity, flags, owner, boundReceiver, name, signature), Function1<Any?, Unit> {

    /**
     * kind is fixed when the reference is built, so every call on one instance goes to the same
     * handler. Values 0 to 28 each select their own handler, and any other value, negative ones
     * included, falls through to the screen handler.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> invokeImportMainReducer(p1)
            1 -> invokeFlightCredReducer(p1)
            2 -> invokeFriendsReducer(p1)
            3 -> invokeBookingViewModel(p1)
            4 -> invokeFlightsReducer(p1)
            5 -> invokeSettingsTabReducer(p1)
            6 -> invokeTravelReducer(p1)
            7 -> invokePrefsReducer(p1)
            8 -> invokeSettingsStoreReducer(p1)
            9 -> invokeBookingReducer(p1)
            10 -> invokeSurveyReducer(p1)
            11 -> invokeTimePickerReducer(p1)
            12 -> invokeSearchReducer(p1)
            13 -> invokeAlertStoreReducer(p1)
            14 -> invokeInviteReducer(p1)
            15 -> invokeViewModeReducer(p1)
            16 -> invokeNumberReducer(p1)
            17 -> invokeTextReducer(p1)
            18 -> invokeMarkerReducer(p1)
            19 -> invokeTaggedReducer(p1)
            20 -> invokeStoreAdapterReducer(p1)
            21 -> invokeResultReducer(p1)
            22 -> invokeSocialAuthReducer(p1)
            23 -> invokeSettingsReducer(p1)
            24 -> invokeShareReducer(p1)
            25 -> invokeTripViewModelReducer(p1)
            26 -> invokeSurveyReducerAdapter(p1)
            27 -> invokeSignUpReducer(p1)
            28 -> invokeSurveyTravelReducer(p1)
            else -> invokeScreenReducer(p1)
        }
    }

    private fun invokeImportMainReducer(p1: Any?) {
        // If p1 is not an ImportAction or the bound receiver is not an ImportFlightsMainViewModel,
        // the cast throws ClassCastException before any state is built. Every handler below starts
        // with this same pair of casts.
        val action = p1 as ImportAction
        val store = receiver as ImportFlightsMainViewModel
        // This when is an expression with no else branch, so the type checks must cover every
        // ImportAction subtype or it would not compile. Only the select case copies a payload
        // (action.value) into its state.
        val state = when (action) {
            is ImportCloseAction -> ImportClosed()
            is ImportSelectAction -> ImportSelected(action.value)
        }
        // Exactly one state object is built and dispatched per call; nothing is dispatched if a
        // cast fails.
        store.dispatch(state)
    }

    private fun invokeFlightCredReducer(p1: Any?) {
        val action = p1 as FlightImportAction
        val store = receiver as FlightImportStoreFactory
        // All five import actions map to fresh states with no payload, so the store sees only
        // which step was requested.
        val state = when (action) {
            is StartImportAction -> StartImportState()
            is StopImportAction -> StopImportState()
            is RetryImportAction -> RetryImportState()
            is DoneImportAction -> DoneImportState()
            is ErrorImportAction -> ErrorImportState()
        }
        store.dispatch(state)
    }

    private fun invokeFriendsReducer(p1: Any?) {
        val action = p1 as FriendsAction
        val store = receiver as ManageFriendsViewModel
        // Text and item actions carry their value into the state. Load, refresh and done carry
        // nothing.
        val state = when (action) {
            is FriendsLoadAction -> FriendsLoadState()
            is FriendsRefreshAction -> FriendsRefreshState()
            is FriendsDoneAction -> FriendsDoneState()
            is FriendsTextAction -> FriendsTextState(action.value)
            is FriendsItemAction -> FriendsItemState(action.value)
        }
        store.dispatch(state)
    }

    private fun invokeBookingViewModel(p1: Any?) {
        val action = p1 as BookingAction
        val store = receiver as BookingViewModel
        // Only open and close are handled. Any other BookingAction subtype ends in
        // NoWhenBranchMatchedException.
        if (action is BookingOpenAction) {
            // getOrNull makes an index that is negative or past the end a silent no-op. For
            // example, action.index 5 with three items finds no item and does nothing.
            val item = store.data.items.getOrNull(action.index)
            if (item != null) {
                val type = item.type
                if (type is WebTravelType) {
                    // For a web item, the Uri parsed from the item's path is turned into a file,
                    // and its absolute path goes to the sink together with a reference to the
                    // store's onError, which acts as the error callback.
                    store.sink.error(
                        InstrumentationUtils.uriToFile(Uri.parse(item.type.path)).absolutePath,
                        FunctionAdapter(1, store, BookingViewModel::class.java, "onError", "onError(Ljava/lang/Throwable;)V", 0, 8)
                    )
                } else if (type is AppTravelType) {
                    // An app item does no direct work here; a DocumentTask holding the store and
                    // the item is launched as a coroutine on the store.
                    Coroutines.launch(store, null, null, DocumentTask(store, item, null, 9), 3)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
        } else if (action is BookingCloseAction) {
            // Close runs navigation task 0 through the store's execute, with no state dispatch.
            store.execute(NavigationTask(0, null, store))
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    private fun invokeFlightsReducer(p1: Any?) {
        val action = p1 as FlightsAction
        val store = receiver as FlightsListViewModel
        // Only the item action carries data; load and empty produce states with no payload.
        val state = when (action) {
            is FlightsLoadAction -> FlightsLoadState()
            is FlightsEmptyAction -> FlightsEmptyState()
            is FlightsItemAction -> FlightsItemState(action.value)
        }
        store.dispatch(state)
    }

    private fun invokeSettingsTabReducer(p1: Any?) {
        val action = p1 as SettingsAction
        val store = receiver as SettingsTabViewModel
        // Feedback, about, tip and error map to states with no payload; only the item state keeps
        // action.value.
        val state = when (action) {
            is SettingsFeedbackAction -> SettingsFeedback()
            is SettingsAboutAction -> SettingsAbout()
            is SettingsItemAction -> SettingsItem(action.value)
            is SettingsTipAction -> SettingsTip()
            is SettingsErrorAction -> SettingsError()
        }
        store.dispatch(state)
    }

    private fun invokeTravelReducer(p1: Any?) {
        val action = p1 as TravelAction
        val store = receiver as TravelSelectionViewModel
        // Close goes straight to navigation task 1. Select stores the reason, reports it, then
        // starts follow-up work.
        if (action is TravelCloseAction) {
            store.execute(NavigationTask(1, null, store))
        } else if (action is TravelSelectAction) {
            val reason = action.value
            // The reason is saved on the store before it is sent, so the store already holds it
            // when TravelTask runs.
            store.reason = reason
            val tag = store.config.tag
            // The result is sent on the channel keyed by the tag from the store's config, so the
            // receiver listening on that tag gets the chosen reason.
            store.sendToChannel(TravelReasonResult(reason), tag)
            Coroutines.launch(store, null, null, TravelTask(0, null, store), 3)
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    private fun invokePrefsReducer(p1: Any?) {
        val action = p1 as PreferenceAction
        val store = receiver as PreferencesStore
        // Entry and value actions pass action.value on; open, close and reset do not.
        val state = when (action) {
            is PrefOpenAction -> PrefOpenState()
            is PrefCloseAction -> PrefCloseState()
            is PrefEntryAction -> PrefEntryState(action.value)
            is PrefResetAction -> PrefResetState()
            is PrefValueAction -> PrefValueState(action.value)
        }
        store.dispatch(state)
    }

    private fun invokeSettingsStoreReducer(p1: Any?) {
        val action = p1 as SettingsStoreAction
        val store = receiver as SettingsStore
        // Mapping is left to SettingsEventMapper; this handler only casts and dispatches whatever
        // map returns.
        store.dispatch(SettingsEventMapper.map(action))
    }

    private fun invokeBookingReducer(p1: Any?) {
        val action = p1 as BookingListAction
        val store = receiver as BookingStore
        // Same delegation pattern as the settings store, through BookingEventMapper.
        store.dispatch(BookingEventMapper.map(action))
    }

    /**
     * Drives the onboarding survey. Most branches replace one typed item in store.steps, set
     * currentStep, then call advance. Text-entry branches skip setting currentStep, and the back
     * actions only call back.
     */
    private fun invokeSurveyReducer(p1: Any?) {
        val action = p1 as SurveyAction
        val store = receiver as OnboardingSurveyViewModel
        if (action is TravelTimeSkipAction) {
            // Replacing an item means finding the first item of that type, removing it and
            // inserting the new one at the same index, so the order of steps is kept. A new list
            // is then assigned to store.steps. If no such item exists, steps stay as they are, but
            // the step still changes.
            var idx = store.steps.indexOfFirst { it is TravelTimeItem }
            if (idx != -1) {
                val list = store.steps.toMutableList()
                list.removeAt(idx)
                // Skipping clears the answer by storing TravelTimeItem(null) rather than removing
                // the step. For example, [TravelTimeItem(x), TravelPurposeItem(y)] becomes
                // [TravelTimeItem(null), TravelPurposeItem(y)].
                list.add(idx, TravelTimeItem(null))
                store.steps = list.toList()
            }
            // Skip and continue both move on to TravelPurpose. Continue leaves the stored answer
            // as it is.
            store.currentStep = StepKind.TravelPurpose
            store.advance()
        } else if (action is TravelTimeContinueAction) {
            store.currentStep = StepKind.TravelPurpose
            store.advance()
        } else if (action is TravelTimeSelectAction) {
            var idx = store.steps.indexOfFirst { it is TravelTimeItem }
            if (idx != -1) {
                val list = store.steps.toMutableList()
                list.removeAt(idx)
                // Selecting stores the chosen value, but currentStep is set to TravelTime, the
                // step being answered, before advance runs.
                list.add(idx, TravelTimeItem(action.value))
                store.steps = list.toList()
            }
            store.currentStep = StepKind.TravelTime
            store.advance()
        } else if (action is TravelPurposeSkipAction) {
            var idx = store.steps.indexOfFirst { it is TravelPurposeItem }
            if (idx != -1) {
                val list = store.steps.toMutableList()
                list.removeAt(idx)
                list.add(idx, TravelPurposeItem(null))
                store.steps = list.toList()
            }
            // Skipping or continuing past travel purpose moves on to AppUseCase.
            store.currentStep = StepKind.AppUseCase
            store.advance()
        } else if (action is TravelPurposeContinueAction) {
            store.currentStep = StepKind.AppUseCase
            store.advance()
        } else if (action is TravelPurposeSelectAction) {
            // A picked purpose clears any free text typed earlier, so the chip choice and the text
            // input do not both remain.
            store.text = ""
            var idx = store.steps.indexOfFirst { it is TravelPurposeItem }
            if (idx != -1) {
                val list = store.steps.toMutableList()
                list.removeAt(idx)
                list.add(idx, TravelPurposeItem(action.value))
                store.steps = list.toList()
            }
            store.currentStep = StepKind.TravelPurpose
            store.advance()
        } else if (action is TravelPurposeTextAction) {
            val text = action.value
            store.text = text
            var idx = store.steps.indexOfFirst { it is TravelPurposeItem }
            if (idx != -1) {
                val list = store.steps.toMutableList()
                list.removeAt(idx)
                // Free text is wrapped in JustTravelPurpose and replaces the purpose answer on
                // each change. currentStep is not set here, only advance is called.
                list.add(idx, TravelPurposeItem(JustTravelPurpose(text)))
                store.steps = list.toList()
            }
            store.advance()
        } else if (action is SurveyBackAction) {
            // The button back and the system back press are handled the same way, through
            // store.back.
            store.back()
        } else if (action is SurveyBackPressAction) {
            store.back()
        } else if (action is AppUseCaseToggleAction) {
            var idx = store.steps.indexOfFirst { it is AppUseCaseItem }
            if (idx != -1) {
                val list = store.steps.toMutableList()
                // The cast is safe because idx was found by an is-check on the same list.
                val removed = list.removeAt(idx) as AppUseCaseItem
                val value = action.value
                var newSet = removed.selected
                // This toggles the value. A selected value is always removed; a new one is added
                // only while canSelectMore allows it. With selected {A}, toggling A gives {}, and
                // toggling B when canSelectMore is false leaves {A}.
                if (newSet.contains(value)) {
                    newSet = SetOperations.minusElementOnce(value, newSet)
                } else if (removed.canSelectMore) {
                    newSet = SetOperations.plusElement(value, newSet)
                }
                // The rebuilt item always goes back in at the same index, even when the set did
                // not change.
                list.add(idx, AppUseCaseItem(newSet))
                store.steps = list.toList()
            }
            store.currentStep = StepKind.AppUseCase
            store.advance()
        } else if (action is ImportSourceSelectAction) {
            // The source is chosen by ordinal, 0 to 7, and each maps to its own choice object. Any
            // other ordinal throws.
            val option: Any = when (action.value.ordinal) {
                0 -> TrainAppChoice()
                1 -> ComparisonChoice()
                2 -> WebPageChoice()
                3 -> MobilityAppChoice()
                4 -> PlainAppChoice()
                5 -> TransportAppChoice()
                6 -> NoAppChoice()
                7 -> OtherChoice()
                else -> throw NoWhenBranchMatchedException()
            }
            // The chosen option is handed to a SurveyTask through execute; steps and currentStep
            // are not changed here.
            store.execute(SurveyTask(store, option, null, 9))
        } else if (action is AppUseCaseContinueAction) {
            store.currentStep = StepKind.CameFrom
            store.advance()
        } else if (action is PreviewContinueAction) {
            // This searches for the step whose type equals action.value. Every step before the
            // match must be a TravelItem, or the cast throws.
            var matched: Any? = null
            for (item in store.steps) {
                if ((item as TravelItem).type == action.value) {
                    matched = item
                    break
                }
            }
            // If nothing matched, or the match is not an AppUseCasePreviewItem, the action does
            // nothing, and even currentStep stays as it was.
            val selector = matched as? AppUseCasePreviewItem
            if (selector != null) {
                val mode = action.value
                // Preview steps lead to the next preview; any other step leads to the e-mail import.
                store.currentStep = when (mode.ordinal) {
                    3 -> StepKind.AppUseCasePreview2
                    4 -> StepKind.AppUseCasePreview3
                    else -> StepKind.ImportFromEmail
                }
                // A preview for RealTimeTrack sets the flag and calls selector instead of advance,
                // whatever the preview step.
                if (selector.item == AppUseCaseOption.RealTimeTrack) {
                    store.flag = true
                    store.selector()
                } else if (mode == StepKind.AppUseCasePreview3 && !store.flag) {
                    store.flag = true
                    store.selector()
                } else {
                    // In all other cases, advance runs with the currentStep chosen above.
                    store.advance()
                }
            }
        } else if (action is CameFromTextAction) {
            val text = action.value
            // The typed text is kept in store.query and also saved as JustCameFrom in the CameFrom
            // item, without changing currentStep.
            store.query = text
            var idx = store.steps.indexOfFirst { it is CameFromItem }
            if (idx != -1) {
                val list = store.steps.toMutableList()
                list.removeAt(idx)
                list.add(idx, CameFromItem(JustCameFrom(text)))
                store.steps = list.toList()
            }
            store.advance()
        } else if (action is CameFromSelectAction) {
            var idx = store.steps.indexOfFirst { it is CameFromItem }
            if (idx != -1) {
                val list = store.steps.toMutableList()
                list.removeAt(idx)
                list.add(idx, CameFromItem(action.value))
                store.steps = list.toList()
            }
            // Picking a listed source clears the typed query after the item is replaced, then
            // advances from CameFrom.
            store.query = ""
            store.currentStep = StepKind.CameFrom
            store.advance()
        } else if (action is SurveyFinishAction) {
            // Finish launches TravelTask 2 as a coroutine. Complete, in the next branch, instead
            // hands the action itself to a SurveyTask.
            Coroutines.launch(store, null, null, TravelTask(2, null, store), 3)
        } else if (action is SurveyCompleteAction) {
            store.execute(SurveyTask(action, store, null, 8))
        } else if (action is CameFromContinueAction) {
            // Continuing past CameFrom moves on to ImportFromApps.
            store.currentStep = StepKind.ImportFromApps
            store.advance()
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    private fun invokeTimePickerReducer(p1: Any?) {
        val action = p1 as DateAction
        val holder = receiver as ReminderController
        // The config is read once, up front, for its tag, which every result sent on the channel
        // below uses.
        val config = holder.config
        if (action is DateDismissAction) {
            // The flag makes dismissal run DatePickerTask 2 only once. Nothing here resets it, so
            // later dismissals do nothing.
            if (!holder.flag) {
                holder.flag = true
                holder.execute(DatePickerTask(holder, null, 2))
            }
        } else if (action is DateSelectedAction) {
            val ts = action.value
            // A null timestamp means no date was chosen, and nothing is sent.
            if (ts != null) {
                val cal = Calendar.getInstance()
                // The time is read in UTC, so the day is taken from the UTC date, not the device's
                // time zone.
                cal.timeZone = TimeZone.getTimeZone("UTC")
                cal.timeInMillis = ts
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH counts from
                // zero, hence the +1. For example, ts = 0 gives 1970-01-01.
                val date = LocalDate.of(cal.get(1), cal.get(2)+1, cal.get(5))
                holder.sendToChannel(DayMonth(date), config.tag)
                holder.execute(DatePickerTask(holder, null, 0))
            }
        } else if (action is TimeSelectedAction) {
            // Hour and minute are passed through unchanged. After sending, DatePickerTask 1 runs,
            // while a selected date runs task 0.
            holder.sendToChannel(HourMinute(action.hour, action.minute), config.tag)
            holder.execute(DatePickerTask(holder, null, 1))
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    private fun invokeSearchReducer(p1: Any?) {
        val action = p1 as SearchAction
        val store = receiver as QuickScanViewModel
        store.dispatch(SearchEventMapper.map(action))
    }

    private fun invokeAlertStoreReducer(p1: Any?) {
        val action = p1 as AlertAction
        val store = receiver as RateAppFeedbackHandler
        // All three alert actions map to states with no payload.
        val state = when (action) {
            is AlertShowAction -> AlertShowState()
            is AlertHideAction -> AlertHideState()
            is AlertDismissAction -> AlertDismissState()
        }
        store.dispatch(state)
    }

    private fun invokeInviteReducer(p1: Any?) {
        val action = p1 as InviteAction
        val store = receiver as InviteFriendsViewModel
        // Six invite actions, none carrying data, each map one-to-one to a state.
        val state = when (action) {
            is InviteOpenAction -> InviteOpenState()
            is InviteCloseAction -> InviteCloseState()
            is InviteShareAction -> InviteShareState()
            is InviteCopyAction -> InviteCopyState()
            is InviteRetryAction -> InviteRetryState()
            is InviteSkipAction -> InviteSkipState()
        }
        store.dispatch(state)
    }

    private fun invokeViewModeReducer(p1: Any?) {
        val action = p1 as ViewAction
        val store = receiver as ViewModeHolder
        // Text and rate actions carry action.value into their states.
        val state = when (action) {
            is ViewOpenAction -> ViewOpenState()
            is ViewTextAction -> ViewTextState(action.value)
            is ViewRateAction -> ViewRateState(action.value)
        }
        store.dispatch(state)
    }

    private fun invokeNumberReducer(p1: Any?) {
        val action = p1 as NumberAction
        val store = receiver as NumberStore
        // Text, id and item actions keep their value; open and close do not.
        val state = when (action) {
            is NumberOpenAction -> NumberOpenState()
            is NumberCloseAction -> NumberCloseState()
            is NumberTextAction -> NumberTextState(action.value)
            is NumberIdAction -> NumberIdState(action.value)
            is NumberItemAction -> NumberItemState(action.value)
        }
        store.dispatch(state)
    }

    private fun invokeTextReducer(p1: Any?) {
        val action = p1 as TextAction
        val store = receiver as TextStore
        // Every text action except open and close forwards its single value unchanged.
        val state = when (action) {
            is TextOpenAction -> TextOpenState()
            is TextCloseAction -> TextCloseState()
            is TextInputAction -> TextInputState(action.value)
            is TextQueryAction -> TextQueryState(action.value)
            is TextEditAction -> TextEditState(action.value)
            is TextDeleteAction -> TextDeleteState(action.value)
            is TextSelectAction -> TextSelectState(action.value)
        }
        store.dispatch(state)
    }

    private fun invokeMarkerReducer(p1: Any?) {
        val action = p1 as MarkerAction
        val store = receiver as MarkerStore
        // Only the select action carries a value into its state.
        val state = when (action) {
            is MarkerShowAction -> MarkerShowState()
            is MarkerHideAction -> MarkerHideState()
            is MarkerSelectAction -> MarkerSelectState(action.value)
        }
        store.dispatch(state)
    }

    private fun invokeTaggedReducer(p1: Any?) {
        val action = p1 as TaggedAction
        val store = receiver as TaggedStore
        // The idle and selected states both come from TaggedAction; only selected carries
        // action.value.
        val state = when (action) {
            is TaggedIdleAction -> TaggedIdle()
            is TaggedSelectAction -> TaggedSelected(action.value)
        }
        store.dispatch(state)
    }

    private fun invokeStoreAdapterReducer(p1: Any?) {
        val action = p1 as StoreAction
        val store = receiver as StoreAdapter
        // Mapping is delegated to EventMappers.fromStoreAction, and its result is dispatched as
        // is.
        store.dispatch(EventMappers.fromStoreAction(action))
    }

    private fun invokeResultReducer(p1: Any?) {
        val action = p1 as ResultAction
        val store = receiver as ResultStore
        // Success and failure keep action.value; loading has no payload.
        val state = when (action) {
            is ResultSuccessAction -> ResultSuccessState(action.value)
            is ResultLoadingAction -> ResultLoadingState()
            is ResultFailureAction -> ResultFailureState(action.value)
        }
        store.dispatch(state)
    }

    private fun invokeSocialAuthReducer(p1: Any?) {
        val action = p1 as AuthAction
        val store = receiver as SocialAuthViewModel
        if (action is AuthResultAction) {
            val tag = store.config.tag
            val result = action.value
            // The auth result is sent on the config tag's channel before advance, so it is out
            // before the flow moves on. Cancel only advances.
            store.sendToChannel(DisplayResult(result), tag)
            store.advance()
        } else if (action is AuthCancelAction) {
            store.advance()
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    private fun invokeSettingsReducer(p1: Any?) {
        val action = p1 as SettingsFlowAction
        val store = receiver as SettingsFlowViewModel
        // Same delegation as the store adapter, through EventMappers.fromSettingsAction.
        store.dispatch(EventMappers.fromSettingsAction(action))
    }

    private fun invokeShareReducer(p1: Any?) {
        val action = p1 as ShareAction
        val store = receiver as BoardingPassShareStore
        // Preview and save copy all three fields (first, second, third) into their states; target,
        // image, story and toggle copy a single value.
        val state = when (action) {
            is ShareTargetAction -> ShareTargetState(action.value)
            is ShareCloseAction -> ShareCloseState()
            is SharePreviewAction -> SharePreviewState(action.first, action.second, action.third)
            is ShareSaveAction -> ShareSaveState(action.first, action.second, action.third)
            is ShareImageAction -> ShareImageState(action.value)
            is ShareStoryAction -> ShareStoryState(action.value)
            is ShareRetryAction -> ShareRetryState()
            is ShareBackAction -> ShareBackState()
            is ShareDoneAction -> ShareDoneState()
            is ShareToggleAction -> ShareToggleState(action.value)
        }
        store.dispatch(state)
    }

    private fun invokeTripViewModelReducer(p1: Any?) {
        val action = p1 as ShareFlightTripAction
        val store = receiver as ShareFlightTripViewModel
        // Preview and save carry three fields each; open, close and retry carry none.
        val state = when (action) {
            is TripOpenAction -> TripOpenState()
            is TripCloseAction -> TripCloseState()
            is TripRetryAction -> TripRetryState()
            is TripPreviewAction -> TripPreviewState(action.first, action.second, action.third)
            is TripSaveAction -> TripSaveState(action.first, action.second, action.third)
        }
        store.dispatch(state)
    }

    private fun invokeSurveyReducerAdapter(p1: Any?) {
        val action = p1 as FamilyShareAction
        val store = receiver as ShareFlightWithFamilyStateStore
        // Each family-share action maps to a Share state of the same name; select, retry and
        // import keep action.value.
        val state = when (action) {
            is FamilyResetAction -> ShareReset()
            is FamilyBackAction -> ShareBack()
            is FamilyStopAction -> ShareStop()
            is FamilySelectAction -> ShareSelect(action.value)
            is FamilyRetryAction -> ShareRetry(action.value)
            is FamilyImportAction -> ShareStartImport(action.value)
        }
        store.dispatch(state)
    }

    private fun invokeSignUpReducer(p1: Any?) {
        val action = p1 as SignUpAction
        val store = receiver as SignUpViewModel
        // Mapping is delegated to SignUpEventMapper before dispatch.
        store.dispatch(SignUpEventMapper.map(action))
    }

    private fun invokeSurveyTravelReducer(p1: Any?) {
        val action = p1 as SignUpFlowAction
        val store = receiver as SignUpFlowViewModel
        // Only select passes a value; the other four states carry none.
        val state = when (action) {
            is SignUpSelectAction -> SignUpSelectState(action.value)
            is SignUpCheckAction -> SignUpCheckState()
            is SignUpResetAction -> SignUpResetState()
            is SignUpNextAction -> SignUpNextState()
            is SignUpIdleAction -> SignUpIdleState()
        }
        store.dispatch(state)
    }

    private fun invokeScreenReducer(p1: Any?) {
        val action = p1 as ScreenAction
        val store = receiver as ScreenViewModel
        if (action is ScreenCloseAction) {
            // Close runs ContactTask 8 with no other work.
            store.execute(ContactTask(store, null, 8))
        } else if (action is ScreenContactAction) {
            val target = action.value
            val router = store.ext
            val source = store.source
            // The target ordinal, 0 to 6, picks which contact field is used; any other ordinal
            // throws. Each branch does nothing when its field is null, so no task runs for a
            // missing contact.
            when (target.ordinal) {
                0 -> {
                    val detail = source.contacts.phone
                    if (detail != null) {
                        val onError = ErrorHandlerAdapter(1, store, ScreenViewModel::class.java, "onError", "onError(Ljava/lang/Throwable;)V", 0, 9)
                        // The phone number gets the tel: scheme and goes into a dial intent. For
                        // example, 12345 becomes tel:12345. ExternalLauncher starts the intent
                        // with the store's onError as the error callback.
                        val i = Intent("android.intent.action.DIAL")
                        i.data = Uri.parse("tel:" + detail)
                        ExternalLauncher.startIntent(router, i, onError)
                        // Each branch runs its own ContactTask only after the launch has been
                        // requested.
                        store.execute(ContactTask(store, null, 4))
                    }
                }
                1 -> {
                    val detail = source.contacts.email
                    if (detail != null) {
                        // Every other channel (email, website and messengers) is opened as a URL
                        // through the router, with an onError adapter built for that branch.
                        router.openUrl(detail, ErrorHandlerAdapter(1, store, ScreenViewModel::class.java, "onError", "onError(Ljava/lang/Throwable;)V", 0, 10))
                        store.execute(ContactTask(store, null, 5))
                    }
                }
                2 -> {
                    val detail = source.contacts.website
                    if (detail != null) {
                        router.openUrl(detail, ErrorHandlerAdapter(1, store, ScreenViewModel::class.java, "onError", "onError(Ljava/lang/Throwable;)V", 0, 12))
                        store.execute(ContactTask(store, null, 7))
                    }
                }
                3 -> {
                    val detail = source.contacts.telegram
                    if (detail != null) {
                        router.openUrl(detail, ErrorHandlerAdapter(1, store, ScreenViewModel::class.java, "onError", "onError(Ljava/lang/Throwable;)V", 0, 13))
                        store.execute(ContactTask(store, null, 1))
                    }
                }
                4 -> {
                    val detail = source.contacts.whatsapp
                    if (detail != null) {
                        router.openUrl(detail, ErrorHandlerAdapter(1, store, ScreenViewModel::class.java, "onError", "onError(Ljava/lang/Throwable;)V", 0, 7))
                        store.execute(ContactTask(store, null, 2))
                    }
                }
                5 -> {
                    val detail = source.contacts.vk
                    if (detail != null) {
                        router.openUrl(detail, ErrorHandlerAdapter(1, store, ScreenViewModel::class.java, "onError", "onError(Ljava/lang/Throwable;)V", 0, 11))
                        store.execute(ContactTask(store, null, 6))
                    }
                }
                6 -> {
                    val detail = source.contacts.viber
                    if (detail != null) {
                        router.openUrl(detail, ErrorHandlerAdapter(1, store, ScreenViewModel::class.java, "onError", "onError(Ljava/lang/Throwable;)V", 0, 8))
                        store.execute(ContactTask(store, null, 3))
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            // Only close and contact actions are handled; any other ScreenAction throws
            // NoWhenBranchMatchedException.
            throw NoWhenBranchMatchedException()
        }
    }
}
