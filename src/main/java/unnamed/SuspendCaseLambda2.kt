/*
 * Runs one of many suspend actions, picked by caseIndex, against an untyped receiver and argument
 * that each branch casts to the types it expects. The caller must pair caseIndex with matching
 * values; a mismatch fails with ClassCastException only when invoke runs. Most branches pass an id
 * or a wrapped value to a service and return its result. Others build multipart uploads, send
 * navigation commands or run an animation and return Unit. One branch turns failures into a
 * response object instead of throwing.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import java.io.File
import java.util.concurrent.CancellationException
import okhttp3.MultipartBody
import unnamed.RequestBody.Companion.asRequestBody
import ru.obletro.i_auth.use_case.AuthFlowWrapper

/**
 * The meaning of receiver and argument depends only on caseIndex; for example, caseIndex 0 expects
 * a UserSessionHolder receiver and a ProductInfo argument.
 */
class SuspendCaseLambda2(
    val receiver: Any?,
    val argument: Any?,
    val caseIndex: Int,
) : suspend () -> Any? {
    /**
     * Casts happen on every call and nothing is cached, so one instance can be invoked more than
     * once. Any caseIndex outside 0 to 28, negative ones included, goes to the final onboarding
     * branch.
     */
    override suspend fun invoke(): Any? = when (caseIndex) {
        0 -> ((receiver as UserSessionHolder)).friendApi.getFriendTrip((argument as ProductInfo).id)
        1 -> ((receiver as CombinedModifierNode)).friendApi.getFriendAirId((argument as RemoteRequest).id)
        2 -> ((receiver as DeleteHolder)).friendApi.getFriend((argument as ProductInfo).id)
        3 -> ((receiver as UpdateHolder)).friendApi.getInvite((argument as IdRequest).id)
        // The state comes from the CompositeAdapter's delegate. A success state fetches
        // everything, and an error state fetches by the value the error carries.
        4 -> ((argument as ShareFlightWithFamilyDataRepository)).scope.let { scope ->
            when (val state = (receiver as CompositeAdapter).delegate as ResultState) {
                is ResultStateSuccess -> scope.fetchAll()
                is ResultStateError -> scope.fetchById(state.value)
            }
        }
        5 -> ((receiver as SubscriptionTripHolder)).flightService.getSubscriptionTrip((argument as PositionHolder).id)
        // Both the file name and the request body come from uploadHolder.file, and the upload
        // call's result is dropped.
        6 -> {
            (receiver as UploadHolder).let { uploadHolder ->
                (argument as UploadRequest).flightService.let { service ->
                    // Form-data body with a single "file" part; the part itself is also typed multipart/form-data
                    MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart(
                            "file",
                            (uploadHolder.file as File).name,
                            (uploadHolder.file as File).asRequestBody(MultipartBody.FORM),
                        )
                        .build()
                        .let { multipartBody ->
                            when ((uploadHolder.method as UploadMethod).ordinal) {
                                // The UploadMethod ordinal picks the endpoint, so reordering its
                                // constants sends bodies elsewhere. An ordinal of 8 or more throws
                                // NoWhenBranchMatchedException.
                                0 -> service.uploadFirstKind(multipartBody)
                                1 -> service.uploadSecondKind(multipartBody)
                                2 -> service.uploadThirdKind(multipartBody)
                                3 -> service.uploadFourthKind(multipartBody)
                                4 -> service.uploadFifthKind(multipartBody)
                                5 -> service.uploadSixthKind(multipartBody)
                                6 -> service.uploadSeventhKind(multipartBody)
                                7 -> service.uploadEighthKind(multipartBody)
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                }
            }
            // This case always returns Unit, whatever the service responds.
            Unit
        }
        // Builds the same single-part form as case 6 but returns uploadFile's result.
        7 -> MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file",
                (argument as FileUploadRequest).file.let { file -> file.name },
                (argument as FileUploadRequest).file.asRequestBody(MultipartBody.FORM),
            )
            .build()
            .let { multipartBody ->
                ((receiver as FileUploadHolder)).flightService.uploadFile(multipartBody)
            }
        // Action ordinal 0 opens the onboarding page and ordinal 1 opens ActionParamPage(0). Any
        // other ordinal throws.
        8 -> {
            (argument as BookingListStore).let { store ->
                when ((receiver as OnboardingActionHolder).action.ordinal) {
                    0 -> sendCommand(
                        store.useCase.context,
                        FetchService(OnboardingAction(OnboardingPage(OnboardingPageType.Onboarding))),
                    )
                    1 -> sendCommand(
                        store.useCase.context,
                        FetchService(ActionParam(ActionParamPage(0))),
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            Unit
        }
        // The inner when is used as a value and has no else, so it must cover every ActionEvent
        // subtype. Each subtype maps to its tab, always with index 0.
        9 -> {
            ((receiver as BookingListStore)).useCase.context.let { context ->
                (argument as ActionEvent).let { event ->
                    sendCommand(
                        context,
                        FetchService(ActionWrapperInner(ActionWrapper2(when (event) {
                            is TripsSelected -> TripsTab(0)
                            is ProfileSelected -> ProfileTab(0)
                            is SettingsSelected -> SettingsTab(0)
                            is NotificationsSelected -> NotificationsTab(0)
                            is FlightsSelected -> FlightsTab(0)
                            is SubscriptionsSelected -> SubscriptionsTab(0)
                            is FriendsSelected -> FriendsTab(0)
                            is SupportSelected -> SupportTab(0)
                        }))),
                    )
                }
            }
            Unit
        }
        10 -> ((receiver as Repository)).delegate.getProduct((argument as ProductInfo).id)
        // invoke suspends for as long as animateTo does. The target is fixed at 1.0f, and the spec
        // comes from calling the argument function with the same point.
        11 -> {
            (receiver as ChartDataPoint).let { point ->
                point.animator.animateTo(
                    1.0f,
                    (argument as (ChartDataPoint) -> Any?).invoke(point) as AnimationSpec<Float>,
                )
            }
            Unit
        }
        // start is passed unchanged, while end is wrapped in TimeSpanValue before submitting.
        12 -> {
            ((receiver as TimeSpanHolder)).source.let { source ->
                (argument as TimeSpanRequest).let { timeSpanRequest ->
                    source.submitTimeSpan(
                        start = timeSpanRequest.start,
                        end = TimeSpanValue(value = timeSpanRequest.end),
                    )
                }
            }
            Unit
        }
        13 -> {
            ((receiver as IntervalHolder)).flightService.let { service ->
                (argument as Interval).let { interval ->
                    service.sendInterval(
                        start = interval.start,
                        end = interval.end,
                    )
                }
            }
            Unit
        }
        // The name goes through as is, but the limit is wrapped in QueryValue.
        14 -> {
            ((receiver as ContactRenameStore)).scope.updateByName(
                name = (argument as QueryRequest).name,
                query = QueryValue(value = (argument as QueryRequest).limit),
            )
            Unit
        }
        // Same as case 14, with time added. All three fields are read from one
        // QueryWithLimitRequest.
        15 -> {
            ((receiver as ContactRenameStore)).scope.updateByNameAndTime(
                name = (argument as QueryWithLimitRequest).name,
                time = (argument as QueryWithLimitRequest).time,
                query = QueryValue(value = (argument as QueryWithLimitRequest).limit),
            )
            Unit
        }
        // The request value is wrapped in LoginValue, and the login result is dropped.
        16 -> {
            ((receiver as LoginHolder)).authService.login(LoginValue(value = (argument as LoginRequest).value))
            Unit
        }
        17 -> ((receiver as ProfileHolder2)).flightService.loadById((argument as IdRequest).id)
        // name is cast to a non-null String, so a null name throws here. start and end may be
        // null. The arguments are named, so their order in the call does not matter.
        18 -> ((receiver as FilterHolder)).flightService.let { service ->
            (argument as FilterRequest).let { filterRequest ->
                service.getFiltered(
                    name = filterRequest.name as String,
                    end = filterRequest.end as Long?,
                    start = filterRequest.start as Long?,
                )
            }
        }
        // Unlike the other cases, this one returns failures as values instead of throwing them.
        19 -> {
            (receiver as FetchHolder).let { fetchHolder ->
                (argument as String).let { query ->
                    try {
                        SuccessResponse(fetchHolder.repository.api.search(query).items)
                    } catch (e: CancellationException) {
                        // Rethrowing cancellation lets coroutine cancellation carry on up the
                        // stack instead of becoming a FetchResponse2.
                        throw e
                    } catch (e: Throwable) {
                        // Every other Throwable, Errors included, is wrapped and returned.
                        FetchResponse2(e)
                    }
                }
            }
        }
        // OwnerChanged triggers applyOwnerChange. OwnerUnchanged returns SuccessResponse(Unit)
        // without calling anything.
        20 -> {
            (receiver as Participant).let { participant ->
                when (argument as OwnerChange) {
                    is OwnerChanged -> participant.applyOwnerChange()
                    is OwnerUnchanged -> SuccessResponse(Unit)
                }
            }
        }
        // The argument string is sent as the email of a SignInRequest.
        21 -> ((receiver as SignInHolder)).scope.signIn(SignInRequest(email = (argument as String)))
        22 -> ((receiver as AuthFlowWrapper)).tokenStorage.authorize(AuthRequest(value = (argument as String)))
        // The provider is always the literal "outlook", whatever the argument holds.
        23 -> ((receiver as ScopedAuthRepository)).configRepository.authorizeWith(OutlookAuthRequest(value = (argument as String), provider = "outlook"))
        // The receiver's repository is bound under the name flightService. The request value is
        // wrapped in TokenValue, and the id goes through unchanged.
        24 -> ((receiver as TimelineHolder)).repository.let { flightService ->
            (argument as TimelineSkipRequest).let { timelineSkipRequest ->
                flightService.skipTimeline(
                    id = timelineSkipRequest.id,
                    value = TokenValue(value = timelineSkipRequest.value),
                )
            }
        }
        25 -> {
            ((receiver as ReminderHolder)).flightService.setReminder(ReminderValue(value = (argument as ReminderRequest).value))
            Unit
        }
        // The payload must be a WrapperHolder. Its first item becomes subjectId, a nullable Long,
        // and its second item's data becomes the event data.
        26 -> ((receiver as EventHolder)).eventService.let { eventService ->
            (argument as EventRequest2).let { eventRequest2 ->
                (eventRequest2.payload as WrapperHolder).let { holder ->
                    eventService.updateEvent(
                        dto = EventDto(
                            eventType = eventRequest2.eventType,
                            subjectId = holder.first as Long?,
                            data = (holder.second as WrapperPayload).data,
                        ),
                    )
                }
            }
        }
        27 -> ((receiver as DownloadHolder)).analytics.requestById(((argument as PositionHolder)).id)
        // The items cast checks only that the value is a List, not its elements. Mode ordinal 0 or
        // 1 picks the send method, and a higher ordinal throws. All remaining caseIndex values
        // fall to the onboarding branch after this one, where both the started and finished states
        // create the same EventDto with null data.
        28 -> (argument as SettingsRequest).let { settingsRequest ->
            (receiver as JsValueConverter).let { converter ->
                (converter.items as List<Nothing>).let { items ->
                    when ((converter.mode as SettingsMode).ordinal) {
                        0 -> settingsRequest.scope.sendItemsFirstMode(SettingsDto(items = items))
                        1 -> settingsRequest.scope.sendItemsSecondMode(SettingsDto(items = items))
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
        else -> (argument as OnboardingRequest).let { onboardingRequest ->
            onboardingRequest.eventService.let { eventService ->
                ((receiver as OnboardingWrapper).info as OnboardingInfo).let { onboardingInfo ->
                    when (onboardingInfo.state) {
                        is OnboardingStarted ->
                            eventService.createEvent(EventDto(eventType = onboardingInfo.eventType, subjectId = onboardingInfo.subjectId, data = null))
                        is OnboardingFinished ->
                            eventService.createEvent(EventDto(eventType = onboardingInfo.eventType, subjectId = onboardingInfo.subjectId, data = null))
                    }
                }
            }
        }
    }
}
